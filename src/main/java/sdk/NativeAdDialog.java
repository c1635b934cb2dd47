/*
 * A full-screen styled dialog that loads one native ad and renders it into its own layout.
 * showDialog shows the dialog, which runs onCreate to bind the view fields, then posts a message
 * whose handler starts the load on the main looper. The SDK reports to onAdSuccess, which renders
 * the first ad, or to onAdFailed, which closes the dialog and toasts the message. The back key is
 * swallowed, and the close button calls closeAd, which frees the ad and dismisses the dialog.
 */
package sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.yanxing.bzdgq.nearme.gamecenter.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdDialog extends Dialog implements INativeAdvanceLoadListener {

    private Context context;
    private NativeAdvanceAd nativeAd;
    public INativeAdvanceData adData;
    private TextView titleView;
    private Button clickButton;
    private ImageView closeButton;
    private ImageView imageView;

    public NativeAdDialog(Context context) {
        super(context, R.style.Splash);
        this.context = context;
    }

    private void bindCloseButton() {
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NativeAdDialog.this.closeAd();
            }
        });
    }

    private void renderAd() {
        // Missing or invalid data shows nothing, and the container stays hidden as onCreate left
        // it.
        if (this.adData != null && this.adData.isAdValid()) {
            this.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
            if (this.adData.getLogoFile() != null) {
                this.loadImage(this.adData.getLogoFile().getUrl(), this.findViewById(R.id.logo_iv));
            }

            // Only the first image in the list is loaded.
            if (this.adData.getImgFiles() != null && this.adData.getImgFiles().size() > 0) {
                this.loadImage(this.adData.getImgFiles().get(0).getUrl(), this.findViewById(R.id.img_iv));
            }

            if (this.adData.getTitle() != null) {
                this.titleView.setText(this.adData.getTitle());
            }

            if (this.adData.getClickBnText() != null) {
                this.clickButton.setText(this.adData.getClickBnText());
            }

            this.adData.setInteractListener(new INativeAdvanceInteractListener() {
                @Override
                public void onClick() {

                }

                @Override
                public void onError(int code, String msg) {

                }

                @Override
                public void onShow() {

                }

            });
            NativeAdvanceContainer adContainer = this.findViewById(R.id.native_ad_container);
            MediaView mediaView = adContainer.findViewById(R.id.video_container);
            // Every view in this list is handed to bindToView as clickable for the ad. The close
            // button is not in the list, so it stays separate from ad clicks.
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(this.findViewById(R.id.click_bn));
            clickViewList.add(adContainer);
            clickViewList.add(mediaView);
            clickViewList.add(this.findViewById(R.id.title_tv));
            clickViewList.add(this.findViewById(R.id.logo_iv));
            clickViewList.add(this.findViewById(R.id.top_rl));
            clickViewList.add(this.findViewById(R.id.img_iv));
            this.adData.bindToView(this.context, adContainer, clickViewList);
            // Creative type 13 hides the static image and binds the MediaView with a listener that
            // only logs playback events. Any other type shows the image and hides the MediaView.
            if (this.adData.getCreativeType() == 13) {
                this.imageView.setVisibility(View.GONE);
                mediaView.setVisibility(View.VISIBLE);
                this.adData.bindMediaView(this.context, mediaView, new INativeAdvanceMediaListener() {
                    @Override
                    public void onVideoPlayComplete() {
                        Log.d("NativeAdDialog", "onVideoPlayComplete");
                    }

                    @Override
                    public void onVideoPlayError(int code, String msg) {
                        Log.d("NativeAdDialog", "onVideoPlayError :code = " + code + ",msg = " + msg);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Log.d("NativeAdDialog", "onVideoPlayStartReport");
                    }
                });
            } else {
                this.imageView.setVisibility(View.VISIBLE);
                mediaView.setVisibility(View.GONE);
            }
        }

    }

    private void loadImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    public void closeAd() {
        // Each step is guarded, so closeAd works whether or not a load was started or succeeded,
        // for example from onAdFailed before any data arrived.
        if (this.nativeAd != null) {
            this.nativeAd.destroyAd();
        }

        if (this.adData != null) {
            this.adData.release();
        }

        this.dismiss();
    }

    public void loadAd() {
        // Passing this as the load listener routes the result to onAdSuccess or onAdFailed.
        this.nativeAd = new NativeAdvanceAd(this.context, AdIds.AppConfig.nativeAdPosId, this);
        this.nativeAd.loadAd();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back returns true without reaching super, so it can neither dismiss the dialog nor reach
        // other handlers. All other keys pass through normally.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }

    public void showDialog() {
        show();
        // show() runs onCreate on first use, so the view fields exist before the queued message
        // triggers loadAd on a later main-looper turn.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onAdFailed(int errorCode, String msg) {
        closeAd();
        // The SDK's message is shown after the dialog has been dismissed.
        ToastUtil.showToast(msg);
    }

    @Override
    public void onAdSuccess(List<INativeAdvanceData> list) {
        // Only the first ad is used. A null or empty list leaves the dialog shown with the ad area
        // hidden.
        if (list != null && list.size() > 0) {
            adData = list.get(0);
            try {
                renderAd();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.native_advance_dialog);

        // The ad container starts hidden, and only renderAd reveals it, and only for valid data.
        this.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
        titleView = this.findViewById(R.id.title_tv);
        clickButton = this.findViewById(R.id.click_bn);
        closeButton = this.findViewById(R.id.close_iv);
        imageView = this.findViewById(R.id.img_iv);
        // The shared image loader must be initialised here before renderAd calls loadImage.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this.context));
        bindCloseButton();

    }
    /**
     * Bound to the main looper, so loadAd runs on the UI thread whatever thread sent the message.
     * Message 0 is the only one it acts on.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loadAd();
                    break;
            }
        }
    };
}
