// Stand-in for the heytap mobile ad SDK.
package com.heytap.msp.mobad.api.params;

public class NativeAdFile {
    private final String url;

    public NativeAdFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }
}
