/*
 * Robolectric tests that the launch attaches a banner window only for a filled banner position,
 * and that check the window's call order and detach.
 */
package sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.heytap.msp.mobad.api.AdInventory;
import com.yanxing.bzdgq.nearme.gamecenter.R;

import demo.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerWindowTest {
    @Before
    public void clearAds() {
        // The stub inventory is static and outlives a test, so each test empties it first.
        AdInventory.clear();
    }

    /** The banner's ad container in an attached window, or null when no window holds one. */
    private static ViewGroup attachedAdContainer() {
        // Searches every root view the window manager holds, so it also sees windows added outside
        // the activity's own.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            ViewGroup container = root.findViewById(R.id.ad_container);
            if (container != null) {
                return container;
            }
        }
        return null;
    }

    @Test
    public void startAttachesBannerWindowOnlyWhenBannerServed() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // With no banner put, no attached container is expected.
        assertNull(attachedAdContainer());

        AdInventory.put(AdIds.AppConfig.bannerAdPosId);
        Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup container = attachedAdContainer();
        // Expected: the ad view as the only child, itself attached to the window.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0).isAttachedToWindow());
    }

    @Test
    public void windowRules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerWindow window = new BannerWindow(activity);
        // Expected: addWindow before show throws IllegalArgumentException, and findViewById at
        // this point throws IllegalStateException.
        assertThrows(IllegalArgumentException.class, window::addWindow);
        assertThrows(IllegalStateException.class, () -> window.findViewById(R.id.ad_container));

        AdInventory.put(AdIds.AppConfig.bannerAdPosId);
        window.show();
        // Runs the stub's answers, which the stub posts to the main looper.
        shadowOf(getMainLooper()).idle();
        assertTrue(window.isAttached());
        window.destroy();
        // After destroy, the window is expected to be detached, with no ad container left in any
        // window.
        assertFalse(window.isAttached());
        assertNull(attachedAdContainer());
    }
}
