/*
 * Runnable that builds a SurfaceView for a SurfaceRenderTarget, stores the view and its holder on
 * the target, and adds the view to the target's container.
 */
package eldetia.game.browser.render;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

final class SurfaceCreateTask implements Runnable {
    private SurfaceRenderTarget target;
    private SurfaceHolder.Callback callback;

    SurfaceCreateTask(SurfaceRenderTarget target, SurfaceHolder.Callback callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.target.surfaceView = new SurfaceView(this.target.context);
        this.target.holder = this.target.surfaceView.getHolder();
        // The callback is registered before the view is attached, because the surface is created
        // on attach and surfaceCreated must reach the callback.
        this.target.holder.addCallback(this.callback);
        this.target.container.addView(this.target.surfaceView);
    }
}
