/*
 * Robolectric tests of the native ad dialog shown at launch: a served image ad fills the title,
 * button and image, no fill closes the dialog with a toast, and closing a video ad releases it.
 */
package sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.msp.mobad.api.AdInventory;
import com.heytap.msp.mobad.api.params.NativeAdvanceData;
import com.yanxing.bzdgq.nearme.gamecenter.R;

import demo.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class NativeAdDialogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void clearAds() {
        // The stub inventory is static, so ads put by one test would otherwise leak into the next.
        AdInventory.clear();
    }

    /** Starts the app as Android does and returns the native ad dialog that it shows. */
    private static NativeAdDialog startDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the stub's load answers, which the stub posts to the main looper.
        shadowOf(getMainLooper()).idle();
        // The cast relies on the native ad dialog being the most recent dialog.
        return (NativeAdDialog) ShadowDialog.getLatestDialog();
    }

    private String writePng(String name) throws IOException {
        File file = this.folder.newFile(name);
        // Writes a real 8 by 8 PNG to disk, so loading it through its file URI decodes an actual
        // image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB), "png", file);
        return "file://" + file.getAbsolutePath();
    }

    @Test
    public void servedAdIsRendered() throws Exception {
        AdInventory.put(AdIds.AppConfig.nativeAdPosId,
                new NativeAdvanceData("Title", "Install", writePng("logo.png"), writePng("img.png"), 1));
        NativeAdDialog dialog = startDialog();

        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Install", ((Button) dialog.findViewById(R.id.click_bn)).getText().toString());
        ImageView image = dialog.findViewById(R.id.img_iv);
        // The image may arrive after the dialog shows, so the test polls every 50 ms, idling the
        // main looper each time, for up to 10 seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while (image.getDrawable() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void noFillClosesDialogWithToast() {
        NativeAdDialog dialog = startDialog();
        assertFalse(dialog.isShowing());
        // With nothing put, the dialog is expected to be closed and the latest toast to carry the
        // no-fill message.
        assertEquals(AdInventory.NO_FILL_MESSAGE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoAdShowsMediaViewAndCloseButtonReleasesAd() {
        // This ad has no logo or image files; the video container is expected to be visible and
        // the image view gone.
        AdInventory.put(AdIds.AppConfig.nativeAdPosId, new NativeAdvanceData("Video", "Play", null, null, 13));
        NativeAdDialog dialog = startDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.video_container).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.img_iv).getVisibility());

        dialog.findViewById(R.id.close_iv).performClick();
        assertFalse(dialog.isShowing());
        // Closing is expected to dismiss the dialog and release the ad, which leaves it invalid.
        assertFalse(dialog.adData.isAdValid());
    }
}
