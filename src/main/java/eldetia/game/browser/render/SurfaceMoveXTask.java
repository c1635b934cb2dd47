/*
 * Runnable that moves the target's SurfaceView horizontally by setting its AbsoluteLayout x and
 * then re-applying the params so the layout updates.
 */
package eldetia.game.browser.render;

import android.widget.AbsoluteLayout;

final class SurfaceMoveXTask implements Runnable {
    private SurfaceRenderTarget target;
    private int x;

    SurfaceMoveXTask(SurfaceRenderTarget target, int x) {
        this.target = target;
        this.x = x;
    }

    @Override
    public final void run() {
        // The cast holds only while the container is an AbsoluteLayout; any other parent gives
        // other params and a ClassCastException.
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) this.target.surfaceView.getLayoutParams();
        params.x = this.x;
        this.target.surfaceView.setLayoutParams(params);
    }
}
