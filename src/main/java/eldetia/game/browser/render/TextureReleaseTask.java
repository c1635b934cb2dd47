/*
 * Runs on the UI thread to detach the texture view from its container and drop the target's view,
 * surface and bitmap references.
 */
package eldetia.game.browser.render;

final class TextureReleaseTask implements Runnable {
    private TextureRenderTarget target;

    TextureReleaseTask(TextureRenderTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.container.removeView(this.target.textureView);
        this.target.textureView = null;
        this.target.surface = null;
        this.target.bitmap = null;
    }
}
