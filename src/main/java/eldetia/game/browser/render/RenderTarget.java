/*
 * A drawing destination that supplies a Surface or a Bitmap, reports whether it is ready, notifies
 * listeners when it is created, and accepts size and position changes.
 */
package eldetia.game.browser.render;

import android.graphics.Bitmap;
import android.view.Surface;

public interface RenderTarget
{
    void addListener(RenderTargetListener listener);

    boolean isReady();
    Surface getSurface();
    Bitmap getBitmap();
    void dispose();

    void setWidth(int width);
    void setHeight(int height);
    void setX(int x);
    void setY(int y);
}
