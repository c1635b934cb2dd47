/*
 * Runnable that moves the target's SurfaceView vertically by setting its AbsoluteLayout y and then
 * re-applying the params so the layout updates.
 */
package eldetia.game.browser.render;

import android.widget.AbsoluteLayout;

final class SurfaceMoveYTask implements Runnable {
    private SurfaceRenderTarget target;
    private int y;

    SurfaceMoveYTask(SurfaceRenderTarget target, int y) {
        this.target = target;
        this.y = y;
    }

    @Override
    public final void run() {
        // The cast holds only while the container is an AbsoluteLayout; any other parent gives
        // other params and a ClassCastException.
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) this.target.surfaceView.getLayoutParams();
        params.y = this.y;
        this.target.surfaceView.setLayoutParams(params);
    }
}
