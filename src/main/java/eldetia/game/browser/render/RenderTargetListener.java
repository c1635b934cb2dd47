/*
 * Callback that a render target calls once its drawing surface has been created.
 */
package eldetia.game.browser.render;

public interface RenderTargetListener
{
    void onRenderTargetCreated();
}
