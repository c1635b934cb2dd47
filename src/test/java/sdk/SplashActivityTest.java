/*
 * Robolectric tests of the launch splash flow: the permission request and its answer, then the
 * splash dialog and SplashActivity closing after a shown ad is dismissed, on no fill, and only
 * once resumed.
 */
package sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.heytap.msp.mobad.api.AdInventory;
import com.heytap.msp.mobad.api.ad.SplashAd;

import demo.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void clearAds() {
        AdInventory.clear();
    }

    // the app launched as Android does, and the SplashActivity that MainActivity starts
    private ActivityController<SplashActivity> startSplash() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Builds SplashActivity from the intent MainActivity actually started, so the activity
        // receives the same intent as in a real launch.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    // answers the permission request as Android would: grants it, then reports the result
    private void grantRequestedPermissions(SplashActivity splash) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The expected request code is 100, and the same code is passed back below.
        assertEquals(100, request.requestCode);
        shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission reports granted.
        splash.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
    }

    @Test
    public void shownAdClosesSplashOnceDismissed() {
        AdInventory.put(AdIds.AppConfig.splashAdPosId);
        SplashActivity splash = startSplash().get();
        grantRequestedPermissions(splash);
        // Runs the posted onAdShow; the dismissal is still SHOW_MILLIS away, so the splash stays
        // open.
        shadowOf(getMainLooper()).idle();
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertFalse(splash.isFinishing());

        // Advancing the clock by SHOW_MILLIS delivers the delayed onAdDismissed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashAd.SHOW_MILLIS));
        assertFalse(MainActivity.mSplashDialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noFillClosesSplash() {
        SplashActivity splash = startSplash().get();
        grantRequestedPermissions(splash);
        // With nothing put, the stub posts onAdFailed, which runs here; both the dialog and the
        // activity are expected to close.
        shadowOf(getMainLooper()).idle();
        assertFalse(MainActivity.mSplashDialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantedPermissionsLoadAdWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = startSplash().get();
        // With both permissions already granted, no request is expected, and the splash is
        // expected to finish.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adDismissedWhilePausedClosesSplashOnlyWhenResumed() {
        AdInventory.put(AdIds.AppConfig.splashAdPosId);
        ActivityController<SplashActivity> controller = startSplash();
        grantRequestedPermissions(controller.get());
        // The activity is paused before the dismissal fires, so the dialog and activity are
        // expected to stay open until resume.
        controller.pause();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashAd.SHOW_MILLIS));
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertFalse(controller.get().isFinishing());

        controller.resume();
        // Resuming alone, without idling, is expected to close the dialog and finish the splash.
        assertFalse(MainActivity.mSplashDialog.isShowing());
        assertTrue(controller.get().isFinishing());
    }
}
