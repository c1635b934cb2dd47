/*
 * Robolectric tests for the texture and surface render targets in an AbsoluteLayout: each test
 * creates a target, fires the surface-ready callback by hand, resizes or moves the target, then
 * expects dispose to empty the container.
 */
package eldetia.game.browser.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.AbsoluteLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderTargetTest {
    private Activity activity;
    private AbsoluteLayout container;
    /**
     * Counts listener calls; JUnit makes a new test instance for each test, so each count starts
     * from 0.
     */
    private int created;

    @Before
    public void setUp() {
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The container is an AbsoluteLayout because the move tasks cast the view's params to
        // AbsoluteLayout.LayoutParams.
        this.container = new AbsoluteLayout(this.activity);
        this.activity.setContentView(this.container);
    }

    @Test
    public void textureTarget() {
        TextureRenderTarget target = new TextureRenderTarget(this.activity, this.container);
        target.addListener(() -> this.created++);
        // The test expects the view to be in the container already, as its first child, right
        // after construction.
        TextureView view = (TextureView) this.container.getChildAt(0);
        assertFalse(target.isReady());

        // Robolectric makes no real texture, so the test calls the listener itself with a 64 by 32
        // size.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 64, 32);
        assertEquals(1, this.created);
        assertTrue(target.isReady());
        assertNotNull(target.getSurface());

        target.setWidth(40);
        target.setHeight(30);
        // The expected bitmap is 40 by 30, the size set last, not the 64 by 32 size the surface
        // reported.
        Bitmap bitmap = target.getBitmap();
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());

        target.dispose();
        assertEquals(0, this.container.getChildCount());
    }

    @Test
    public void surfaceTarget() {
        SurfaceRenderTarget target = new SurfaceRenderTarget(this.activity, this.container);
        target.addListener(() -> this.created++);
        SurfaceView view = (SurfaceView) this.container.getChildAt(0);

        // The fake holder creates no surface, so the test tells each registered callback of the
        // creation directly.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
        assertEquals(1, this.created);

        target.setWidth(40);
        target.setHeight(30);
        target.setX(5);
        target.setY(6);
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
        assertEquals(40, params.width);
        assertEquals(30, params.height);
        assertEquals(5, params.x);
        assertEquals(6, params.y);

        target.dispose();
        assertEquals(0, this.container.getChildCount());
    }
}
