// Stand-in for the heytap mobile ad SDK.
package com.heytap.msp.mobad.api;

public class InitParams {
    public boolean debug;

    public static class Builder {
        private final InitParams params = new InitParams();

        public Builder setDebug(boolean debug) {
            this.params.debug = debug;
            return this;
        }

        public InitParams build() {
            return this.params;
        }
    }
}
