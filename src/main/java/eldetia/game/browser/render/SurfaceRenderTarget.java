/*
 * Backs a render target with a SurfaceView placed in an AbsoluteLayout container. Creating,
 * resizing, moving and releasing the view are each posted as a task to the activity's UI thread,
 * so none of them has taken effect when the call returns. The SurfaceHolder callback's
 * surfaceCreated fans out to every registered listener, and getSurface reads the Surface from the
 * stored holder.
 */
package eldetia.game.browser.render;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;

public final class SurfaceRenderTarget implements SurfaceHolder.Callback, RenderTarget
{
    Context context;
    SurfaceView surfaceView = null;
    SurfaceHolder holder = null;
    AbsoluteLayout layout = null;

    AbsoluteLayout container = null;

    private ArrayList<RenderTargetListener> listeners = new ArrayList<>();

    /**
     * The context is cast to Activity here and in every setter, so it must be an Activity. The
     * view is built later on the UI thread, not inside this constructor.
     */
    public SurfaceRenderTarget(Context context, AbsoluteLayout container)
    {
        this.context = context;

        this.container = container;
        ((Activity)context).runOnUiThread(new SurfaceCreateTask(this, this));
    }

    @Override
    public void addListener(RenderTargetListener listener) {
        listeners.add(listener);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // SurfaceHolder callbacks arrive on the UI thread, and listeners are called there in the
        // order they were added.
        for(int i =0 ; i < listeners.size(); ++i)
        {
            listeners.get(i).onRenderTargetCreated();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public Surface getSurface() {
        // Dereferences holder, so holder must have been set before any caller asks for the
        // surface.
        return holder.getSurface();
    }

    @Override
    public Bitmap getBitmap() {
        return null;
    }

    @Override
    public void dispose() {
        ((Activity)context).runOnUiThread(new SurfaceReleaseTask(this));
    }

    @Override
    public void setWidth(int width) {
        ((Activity)context).runOnUiThread(new SurfaceWidthTask(this, width));
    }

    @Override
    public void setHeight(int height) {
        ((Activity)context).runOnUiThread(new SurfaceHeightTask(this, height));
    }

    @Override
    public void setX(int x) {
        ((Activity)context).runOnUiThread(new SurfaceMoveXTask(this, x));
    }

    @Override
    public void setY(int y) {
        ((Activity)context).runOnUiThread(new SurfaceMoveYTask(this, y));
    }
}
