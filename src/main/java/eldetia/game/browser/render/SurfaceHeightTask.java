/*
 * Runnable that sets the height of the target's SurfaceView; the view must have been created and
 * added to a container, so that it has layout params.
 */
package eldetia.game.browser.render;

import android.view.ViewGroup;

final class SurfaceHeightTask implements Runnable {
    private SurfaceRenderTarget target;
    private int height;

    SurfaceHeightTask(SurfaceRenderTarget target, int height) {
        this.target = target;
        this.height = height;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params = this.target.surfaceView.getLayoutParams();
        params.height = this.height;
        // Setting the params again, not only editing them, makes the view request a new layout.
        this.target.surfaceView.setLayoutParams(params);
    }
}
