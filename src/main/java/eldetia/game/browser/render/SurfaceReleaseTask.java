/*
 * Runnable that removes the target's SurfaceView from its container and clears the view and
 * holder; size and move tasks then need a new create task.
 */
package eldetia.game.browser.render;

final class SurfaceReleaseTask implements Runnable {
    private SurfaceRenderTarget target;

    SurfaceReleaseTask(SurfaceRenderTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.container.removeView(this.target.surfaceView);
        this.target.surfaceView = null;
        this.target.holder = null;
    }
}
