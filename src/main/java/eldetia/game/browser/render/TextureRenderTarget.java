/*
 * Renders into a TextureView inside an AbsoluteLayout and reads frames back into a reused Bitmap.
 * The ready flag is set when the surface texture becomes available or delivers a new frame, and
 * getBitmap clears it, so isReady tells a caller whether a frame arrived since the last read.
 * Creating and releasing the view run as UI-thread tasks. Package-private fields are read and
 * cleared by TextureReleaseTask.
 */
package eldetia.game.browser.render;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;

public final class TextureRenderTarget implements TextureView.SurfaceTextureListener, RenderTarget
{
    TextureView textureView;

    Surface surface;
    Context context;
    int width;
    int height;
    Bitmap bitmap;

    private ArrayList<RenderTargetListener> listeners = new ArrayList<>();

    AbsoluteLayout container = null;

    private boolean ready;

    @Override
    public void setX(int x) {
    }

    @Override
    public void setY(int y) {
    }

    /**
     * The context must be an Activity, because it is cast for runOnUiThread.
     */
    public TextureRenderTarget(Context context, AbsoluteLayout container)
    {
        this.context = context;
        this.container = container;
        ready = false;

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        // the bitmap starts at the full display size
        wm.getDefaultDisplay().getMetrics(metrics);

        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;

        // Reused by getBitmap as the copy destination, so its size is the size that frames are
        // read back at. ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 bitmap takes about 8.3
        // MB.
        this.bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        ((Activity)this.context).runOnUiThread(new TextureCreateTask(this, this));
    }

    @Override
    public void setWidth(int width) {
        if(this.width == width)
            return;

        // Allocates a new bitmap at the new width and the current height. Changing both dimensions
        // allocates twice: from 1080x1920, setWidth(720) then setHeight(1280) creates 720x1920 and
        // then 720x1280.
        this.bitmap = Bitmap.createBitmap(width, this.height, Bitmap.Config.ARGB_8888);
        this.width = width;
    }

    @Override
    public void setHeight(int height) {
        if(this.height == height)
            return;

        this.bitmap = Bitmap.createBitmap(this.width, height, Bitmap.Config.ARGB_8888);
        this.height = height;
    }

    @Override
    public void addListener(RenderTargetListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the texture in the Surface that getSurface hands out for drawing into.
        this.surface = new Surface(surface);
        this.ready = true;

        for(int i =0 ; i < listeners.size(); ++i)
        {
            listeners.get(i).onRenderTargetCreated();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        ready = true;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public Bitmap getBitmap() {
        ready = false;
        // Copies the view's current frame into the existing bitmap, scaled to the bitmap's size,
        // instead of allocating a new one. textureView is null after dispose, so this must not be
        // called then.
        textureView.getBitmap(bitmap);
        return bitmap;
    }

    @Override
    public void dispose() {
        Log.i("LayaVideo", "[Debug][Video] dispose");
        ((Activity)context).runOnUiThread(new TextureReleaseTask(this));
    }
}
