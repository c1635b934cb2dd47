/*
 * A splash screen that asks for runtime permissions, then shows a splash ad and finishes once the
 * ad is done or fails. onCreate sets up an immersive full-screen window, then either requests
 * permissions (API 23 and up) or shows the ad directly. The permission result initialises the ad
 * SDK and shows the ad, or closes at once if the phone-state check fails. canClose, together with
 * onPause and onResume, delays closing until the activity is in the foreground. Closing also
 * dismisses the main activity's splash dialog.
 */
package sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.yanxing.bzdgq.nearme.gamecenter.R;

import demo.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity implements ISplashAdListener {
    private SplashAd splashAd;
    private List<String> pendingPermissions = new ArrayList<>();
    private boolean canClose = false;

    /**
     * Phone-state is requested only below Android 10. Storage and fine location are checked on
     * every version that reaches here.
     */
    private void requestRequiredPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            pendingPermissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // When everything is already granted, the ad is shown straight away, without the SDK init
        // done in onRequestPermissionsResult.
        if (pendingPermissions.size() == 0) {
            showSplashAd();
        } else {
            String[] permissionArray = new String[pendingPermissions.size()];
            pendingPermissions.toArray(permissionArray);
            // Request code 100 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissionArray, 100);
        }
    }

    private void showSplashAd() {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View bottomArea = layoutInflater.inflate(R.layout.splash_bottom_area, null);
            // The fetch timeout of 3000 and the inflated bottom area go to the SDK. Results come
            // back through this activity's listener methods.
            SplashAdParams splashAdParams = new SplashAdParams.Builder().setFetchTimeout(3000)
                    .setShowPreLoadPage(false).setBottomArea(bottomArea).build();
            this.splashAd = new SplashAd(this, AdIds.AppConfig.splashAdPosId, this, splashAdParams);
        } catch (Exception e) {
            // Any failure while building the ad closes the splash at once.
            Log.w("SplashActivity", "", e);
            closeSplash();
        }

    }

    private boolean isPermissionGranted() {
        // Only phone-state decides the result. From Android 10 up this is always true, so denying
        // storage or location still goes on to the ad.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void onSplashFinished() {
        // A call while canClose is false only sets the flag; a call while it is true closes.
        // onResume sets the flag, so an ad dismissed in the foreground closes at once. If the ad
        // is dismissed while paused, onPause has cleared the flag, this call sets it, and the next
        // onResume closes.
        if (canClose) {
            closeSplash();
        } else {
            canClose = true;
        }
    }

    public void closeSplash() {
        // mSplashDialog is read statically from MainActivity and must be non-null here.
        MainActivity.mSplashDialog.dismissSplash();
        finish();
    }

    // ISplashAdListener

    @Override
    public void onAdClick() {
        Log.d("SplashActivity", "onAdClick");
    }

    @Override
    public void onAdDismissed() {
        Log.d("SplashActivity", "onAdDismissed");
        onSplashFinished();
    }

    @Override
    public void onAdFailed(int code, String msg) {
        Log.d("SplashActivity", "onAdFailed code:" + code + ",msg:" + msg);
        closeSplash();
    }

    @Override
    @Deprecated
    public void onAdFailed(String msg) {

    }

    @Override
    public void onAdShow() {
        Log.d("SplashActivity", "onAdShow");
    }

    @Override
    public void onAdShow(String s) {
        Log.d("SplashActivity", "onAdShow:" + s);
    }

    // Activity

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Cutout mode is set before super.onCreate, letting the window lay out into short-edge
        // display cutouts from Android 9 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                    .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Hides the status and navigation bars in sticky immersive mode and lays content out
        // behind them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewGroup content = getWindow().getDecorView().findViewById(android.R.id.content);
            content.setForceDarkAllowed(false);
        }

        // Runtime permissions exist from API 23, so older versions go straight to the ad.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestRequiredPermissions();
        } else {
            showSplashAd();
        }
    }

    @Override
    protected void onDestroy() {
        if (splashAd != null) {
            splashAd.destroyAd();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so these keys cannot leave the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that a dismissal arriving while paused only sets the flag instead of closing.
        canClose = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // 100 is the request code sent by requestRequiredPermissions.
        if (requestCode == 100) {
            if (isPermissionGranted()) {
                // The SDK is initialised in debug mode with the app id. Its callbacks only log,
                // and showSplashAd runs right after without waiting for them.
                InitParams params = (new InitParams.Builder()).setDebug(true).build();
                MobAdManager.getInstance()
                        .init(this, AdIds.AppConfig.mobAppId, params, new IInitListener() {
                            @Override
                            public void onFailed(String s) {
                                Log.d("SplashActivity", "IInitListener onFailed");
                            }

                            @Override
                            public void onSuccess() {
                                Log.d("SplashActivity", "IInitListener onSuccess");
                            }
                        });
                showSplashAd();
            } else {
                closeSplash();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A dismissal that arrived while paused closes the splash on return. On the first resume
        // canClose is still false, so this only sets it.
        if (canClose) {
            onSplashFinished();
        }

        canClose = true;
    }
}
