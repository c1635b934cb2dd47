// The app's obfuscated name for Universal Image Loader's ImageLoaderConfiguration: hands on to
// com.nostra13.universalimageloader 1.9.5, with only what NativeAdDialog calls.
package c.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class e {
    final ImageLoaderConfiguration configuration;

    private e(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static e a(Context context) {
        return new e(ImageLoaderConfiguration.createDefault(context));
    }
}
