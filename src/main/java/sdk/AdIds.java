package sdk;

/**
 * Tests put ads under these same ids, so the app and the tests must agree on each value.
 */
public class AdIds {
    // Placeholders: the publisher puts the app's own ids from the heytap ad platform here.
    public static class AppConfig {
        public static final String mobAppId = "mob-app-id";
        public static final String splashAdPosId = "splash-ad-pos-id";
        public static final String nativeAdPosId = "native-ad-pos-id";
        public static final String bannerAdPosId = "banner-ad-pos-id";
    }
}
