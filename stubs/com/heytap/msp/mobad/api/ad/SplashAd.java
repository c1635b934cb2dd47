// Stand-in for the heytap mobile ad SDK.
// A filled position shows its splash ad, then dismisses it once SHOW_MILLIS are over; answers come on the main looper.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.AdInventory;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class SplashAd {
    public static final long SHOW_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        if (AdInventory.get(posId) == null) {
            this.handler.post(() -> listener.onAdFailed(AdInventory.NO_FILL_CODE, AdInventory.NO_FILL_MESSAGE));
        } else {
            this.handler.post(listener::onAdShow);
            this.handler.postDelayed(listener::onAdDismissed, SHOW_MILLIS);
        }
    }

    public void destroyAd() {
        this.handler.removeCallbacksAndMessages(null);
    }
}
