/*
 * Shows a banner ad in its own window, added through the WindowManager outside the activity's view
 * hierarchy. show() inflates the banner layout, sets bottom gravity and starts loading, and the
 * SDK's onAdReady callback then attaches the window. Size, gravity and flag changes are stored in
 * windowParams and pushed with updateWindow, which acts only while attached, so they can be made
 * before or after attaching. destroy clears the view, params and manager, so the instance cannot
 * be reused afterwards.
 */
package sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.yanxing.bzdgq.nearme.gamecenter.R;

public class BannerWindow implements IBannerAdListener {
    private Activity activity;
    private boolean attached;
    private RelativeLayout adContainer;
    private BannerAd bannerAd;
    private View adView;
    private Context context;
    private WindowManager windowManager;
    private WindowManager.LayoutParams windowParams;

    /**
     * Default window settings: wrap-content size and translucent pixels. The flags keep the window
     * from taking focus or blocking touches outside it, and keep the screen on.
     */
    private BannerWindow(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.windowParams = new WindowManager.LayoutParams();
        this.windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.windowParams.format = PixelFormat.TRANSLUCENT;
        this.windowParams.windowAnimations = android.R.style.Animation_Toast;
        this.windowParams.packageName = context.getPackageName();
        this.windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    }

    public BannerWindow(Activity activity) {
        this((Context) activity);
        this.activity = activity;
        // Copies the activity's fullscreen state into the banner window's flags, whether that
        // state was set as a window flag or as a system UI visibility flag.
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                || (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0) {
            this.addWindowFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }

    private void loadBannerAd() {
        // Runs only once a view has been set, because the container lookup goes through
        // findViewById, which throws without one.
        if (adView != null) {
            adContainer = findViewById(R.id.ad_container);

            bannerAd = new BannerAd(activity, AdIds.AppConfig.bannerAdPosId);
            bannerAd.setAdListener(this);
            View ad = bannerAd.getAdView();
            // getAdView may return null; in that case nothing is added to the container, but
            // loading still proceeds.
            if (ad != null) {
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                adContainer.addView(ad, param);
            }
            // The result arrives through the listener callbacks below, and onAdReady is what adds
            // the window.
            bannerAd.loadAd();

        }
    }

    public void addWindowFlags(int flags) {
        this.windowParams.flags |= flags;
        this.updateWindow();
    }

    public void removeWindow() {
        if (this.attached) {
            // Errors from removeViewImmediate are only logged. The finally block clears attached
            // in every case, so a later addWindow tries a fresh add.
            try {
                this.windowManager.removeViewImmediate(this.adView);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } finally {
                this.attached = false;
            }
        }

    }

    public <V extends View> V findViewById(int id) {
        if (this.adView == null) {
            throw new IllegalStateException("Please setup view");
        } else {
            return this.adView.findViewById(id);
        }
    }

    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }


        if (this.isAttached()) {
            this.removeWindow();
        }

        // After this, the setters dereference the null windowParams and addWindow throws, so the
        // object must not be used again.
        this.context = null;
        this.adView = null;
        this.windowManager = null;
        this.windowParams = null;
    }

    public boolean isAttached() {
        return this.attached;
    }

    public void setGravity(int gravity) {
        // CENTER is always OR-ed in and fills whichever axis the given gravity leaves open. For
        // example, BOTTOM (0x50) | CENTER (0x11) gives 0x51, which means bottom and horizontally
        // centred, while an input of 0 gives plain CENTER.
        this.windowParams.gravity = gravity | Gravity.CENTER;
        this.updateWindow();
    }

    public void setHeight(int height) {
        this.windowParams.height = height;
        this.updateWindow();
    }

    public void inflateView(int id) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // A FrameLayout is passed as the parent only so the inflated root gets FrameLayout layout
        // params from its XML. Passing false keeps the view unattached.
        this.setView(inflater.inflate(id, new FrameLayout(this.context), false));
    }

    public void setView(View view) {
        this.adView = view;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The view's own size is adopted only while both window dimensions are still WRAP_CONTENT,
        // so an explicit setWidth or setHeight made earlier wins.
        if (lp != null && this.windowParams.width == WindowManager.LayoutParams.WRAP_CONTENT
                && this.windowParams.height == WindowManager.LayoutParams.WRAP_CONTENT) {
            this.setWidth(lp.width);
            this.setHeight(lp.height);
        }

        // Gravity is taken from the view's layout params only if none has been set yet. -1 is
        // LinearLayout's unset value, and CENTER is the fallback when neither branch yields a
        // gravity.
        if (this.windowParams.gravity == 0) {
            if (lp instanceof FrameLayout.LayoutParams) {
                int gravity = ((FrameLayout.LayoutParams)lp).gravity;
                if (gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                    this.setGravity(gravity);
                }
            } else if (lp instanceof LinearLayout.LayoutParams) {
                int gravity = ((LinearLayout.LayoutParams)lp).gravity;
                if (gravity != -1) {
                    this.setGravity(gravity);
                }
            }

            if (this.windowParams.gravity == 0) {
                this.setGravity(Gravity.CENTER);
            }
        }

        this.updateWindow();
    }

    public void setWidth(int width) {
        this.windowParams.width = width;
        this.updateWindow();
    }

    public void addWindow() {
        // Throws if the view or the params are missing, for example before inflateView or after
        // destroy.
        if (this.adView != null && this.windowParams != null) {
            if (this.attached) {
                this.updateWindow();
            } else if (this.context instanceof Activity && (((Activity)this.context).isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity)this.context).isDestroyed())) {
                // the activity is going away, nothing to attach to
            } else {
                // Reached only when the context is not a finishing or destroyed activity (the
                // destroyed check needs API 17). Otherwise the add is skipped silently and
                // attached stays false.
                try {
                    // A view that still has a parent is removed first, so that addView never
                    // receives a parented view.
                    if (this.adView.getParent() != null) {
                        this.windowManager.removeViewImmediate(this.adView);
                    }

                    this.windowManager.addView(this.adView, this.windowParams);
                    // Set only after addView returns. Any of the caught exceptions leaves it false
                    // and is only logged.
                    this.attached = true;
                } catch (NullPointerException | IllegalStateException | IllegalArgumentException | WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }

            }
        } else {
            throw new IllegalArgumentException("WindowParams and view cannot be empty");
        }
    }

    public void show() {
        // The order matters: inflating sets adView, which loadBannerAd checks first, and the
        // gravity set here replaces any gravity taken from the layout.
        this.inflateView(R.layout.banner_ad);
        this.setGravity(Gravity.BOTTOM);
        this.loadBannerAd();
    }

    public void updateWindow() {
        if (this.isAttached()) {
            this.windowManager.updateViewLayout(this.adView, this.windowParams);
        }

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdFailed(String msg) {

    }

    @Override
    public void onAdReady() {
        // Attaching waits for a loaded ad; the failure callbacks only log and do not attach the
        // window.
        addWindow();
    }

    @Override
    public void onAdShow() {


    }

    @Override
    public void onAdFailed(int code, String msg) {
        Log.d("BannerWindow", "onAdFailed");

    }
}
