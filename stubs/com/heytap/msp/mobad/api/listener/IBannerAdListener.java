// Stand-in for the heytap mobile ad SDK.
package com.heytap.msp.mobad.api.listener;

public interface IBannerAdListener {
    void onAdClick();

    void onAdClose();

    void onAdFailed(int code, String msg);

    @Deprecated
    void onAdFailed(String msg);

    void onAdReady();

    void onAdShow();
}
