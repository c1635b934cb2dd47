/*
 * Dialog themed with the Splash style; dismissSplash closes it only while it is showing, so
 * repeated calls do nothing.
 */
package demo;

import android.app.Dialog;
import android.content.Context;

import com.yanxing.bzdgq.nearme.gamecenter.R;

public class SplashDialog extends Dialog {
    public SplashDialog(Context context) {
        super(context, R.style.Splash);
    }

    public void dismissSplash() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }
}
