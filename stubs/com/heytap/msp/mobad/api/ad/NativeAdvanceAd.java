// Stand-in for the heytap mobile ad SDK.
// A filled position answers loadAd() with the ads put for it; answers come on the main looper.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.AdInventory;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.ArrayList;
import java.util.List;

public class NativeAdvanceAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        List<INativeAdvanceData> ads = AdInventory.get(this.posId);
        if (ads == null) {
            this.handler.post(() -> this.listener.onAdFailed(AdInventory.NO_FILL_CODE, AdInventory.NO_FILL_MESSAGE));
        } else {
            this.handler.post(() -> this.listener.onAdSuccess(new ArrayList<>(ads)));
        }
    }

    public void destroyAd() {
        this.handler.removeCallbacksAndMessages(null);
    }
}
