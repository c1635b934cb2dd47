// The app's obfuscated name for Universal Image Loader's ImageLoader: hands on to
// com.nostra13.universalimageloader 1.9.5, with only what NativeAdDialog calls.
package c.c.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 f() {
        return INSTANCE;
    }

    public void g(e configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    public void c(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }
}
