// Stand-in for the heytap mobile ad SDK.
package com.heytap.msp.mobad.api.params;

import android.view.View;

public class SplashAdParams {
    public long fetchTimeout;
    public boolean showPreLoadPage;
    public View bottomArea;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder setFetchTimeout(long fetchTimeout) {
            this.params.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setShowPreLoadPage(boolean showPreLoadPage) {
            this.params.showPreLoadPage = showPreLoadPage;
            return this;
        }

        public Builder setBottomArea(View bottomArea) {
            this.params.bottomArea = bottomArea;
            return this;
        }

        public SplashAdParams build() {
            return this.params;
        }
    }
}
