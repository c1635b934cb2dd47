/*
 * Runnable that builds a TextureView for a TextureRenderTarget, stores it on the target, sets the
 * given listener and adds the view to the target's container.
 */
package eldetia.game.browser.render;

import android.view.TextureView;

final class TextureCreateTask implements Runnable {
    private TextureRenderTarget target;
    private TextureView.SurfaceTextureListener listener;

    TextureCreateTask(TextureRenderTarget target, TextureView.SurfaceTextureListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.target.textureView = new TextureView(this.target.context);
        // The listener is set before addView so that it is in place when the texture becomes
        // available.
        this.target.textureView.setSurfaceTextureListener(this.listener);
        this.target.container.addView(this.target.textureView);
    }
}
