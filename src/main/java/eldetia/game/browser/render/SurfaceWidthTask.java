package eldetia.game.browser.render;

import android.widget.AbsoluteLayout;

final class SurfaceWidthTask implements Runnable {
    private SurfaceRenderTarget target;
    private int width;

    SurfaceWidthTask(SurfaceRenderTarget target, int width) {
        this.target = target;
        this.width = width;
    }

    @Override
    public final void run() {
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) this.target.surfaceView.getLayoutParams();
        params.width = this.width;
        this.target.surfaceView.setLayoutParams(params);
    }
}
