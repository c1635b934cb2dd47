package eldetia.game.browser.render;

import android.widget.AbsoluteLayout;

final class SurfaceHeightTask implements Runnable {
    private SurfaceRenderTarget target;
    private int height;

    SurfaceHeightTask(SurfaceRenderTarget target, int height) {
        this.target = target;
        this.height = height;
    }

    @Override
    public final void run() {
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) this.target.surfaceView.getLayoutParams();
        params.height = this.height;
        this.target.surfaceView.setLayoutParams(params);
    }
}
