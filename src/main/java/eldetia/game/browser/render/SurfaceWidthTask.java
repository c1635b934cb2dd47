/*
 * Runnable that sets the width of the target's SurfaceView and re-applies the params so the layout
 * updates; the view must exist and have params.
 */
package eldetia.game.browser.render;

import android.view.ViewGroup;

final class SurfaceWidthTask implements Runnable {
    private SurfaceRenderTarget target;
    private int width;

    SurfaceWidthTask(SurfaceRenderTarget target, int width) {
        this.target = target;
        this.width = width;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params = this.target.surfaceView.getLayoutParams();
        params.width = this.width;
        this.target.surfaceView.setLayoutParams(params);
    }
}
