// Stand-in for the heytap mobile ad SDK.
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {
    void onAdClick();

    void onAdDismissed();

    void onAdFailed(int code, String msg);

    @Deprecated
    void onAdFailed(String msg);

    void onAdShow();

    void onAdShow(String msg);
}
