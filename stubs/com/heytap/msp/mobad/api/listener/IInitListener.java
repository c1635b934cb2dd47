// Stand-in for the heytap mobile ad SDK.
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onFailed(String msg);

    void onSuccess();
}
