// Stand-in for the heytap mobile ad SDK.
// A filled position answers loadAd() with onAdReady(), then onAdShow(); answers come on the main looper.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.heytap.msp.mobad.api.AdInventory;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final View adView;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
        this.adView = new View(activity);
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return this.adView;
    }

    public void loadAd() {
        if (AdInventory.get(this.posId) == null) {
            this.handler.post(() -> this.listener.onAdFailed(AdInventory.NO_FILL_CODE, AdInventory.NO_FILL_MESSAGE));
        } else {
            this.handler.post(this.listener::onAdReady);
            this.handler.post(this.listener::onAdShow);
        }
    }

    public void destroyAd() {
        this.handler.removeCallbacksAndMessages(null);
    }
}
