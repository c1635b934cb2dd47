/*
 * Launch activity: it sets up toasts, shows the splash dialog over itself, starts SplashActivity,
 * then shows a banner window and a native ad dialog.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import sdk.BannerWindow;
import sdk.NativeAdDialog;
import sdk.SplashActivity;
import sdk.ToastUtil;

public class MainActivity extends Activity {
    /**
     * Static so that other code and tests can reach the dialog; each onCreate replaces it.
     */
    public static SplashDialog mSplashDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.init(getApplicationContext());

        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
        startActivity(new Intent(this, SplashActivity.class));

        new BannerWindow(this).show();
        new NativeAdDialog(this).showDialog();
    }
}
