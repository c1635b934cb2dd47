// Stand-in for the heytap mobile ad SDK.
package com.heytap.msp.mobad.api.listener;

public interface INativeAdvanceMediaListener {
    void onVideoPlayComplete();

    void onVideoPlayError(int code, String msg);

    void onVideoPlayStart();
}
