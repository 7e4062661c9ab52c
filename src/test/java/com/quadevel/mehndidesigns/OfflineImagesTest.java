/*
 * Tests offline_images, the screen that shows the image URI from the "offline" extra and offers
 * download and share buttons. Most tests start it with a design drawable's URI and wait in show
 * until Picasso has drawn the image. They then check the storage permission request, saving a JPEG
 * under HairStyle with a media scan broadcast, and sharing through the FileProvider. One test uses
 * a missing file to show that both buttons do nothing when no image ever loads.
 */
package com.quadevel.mehndidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflineImagesTest {
    /**
     * An android.resource URI built from the drawable's generated id, in the same way the designs
     * fragment builds it.
     */
    private static final String DESIGN = "android.resource://com.quadevel.mehndidesigns/" + R.drawable.design1;

    @Before
    public void setUp() {
        // A device creates the manifest's providers at start; Robolectric only on first use.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quadevel.mehndidesigns.com.squareup.picasso");
    }

    /**
     * Opens offline_images for the intent and waits until Picasso has shown the image: the clock
     * moves on too, as Picasso delivers its decoded images in delayed batches.
     */
    public static offline_images show(Intent intent) throws InterruptedException {
        offline_images activity = Robolectric.buildActivity(offline_images.class, intent).setup().get();
        // Polls at most 500 times at 20 ms each, about 10 s of wall clock. A load that never
        // finishes ends the loop instead of hanging, and the caller then sees a null drawable.
        for (int i = 0; i < 500 && activity.imageView.getDrawable() == null; i++) {
            // The real sleep lets Picasso's background thread decode. idleFor then runs the
            // main-looper tasks that fall due within the next 20 ms of the fake clock.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return activity;
    }

    private offline_images showDesign() throws InterruptedException {
        return show(new Intent(RuntimeEnvironment.getApplication(), offline_images.class)
                .putExtra("offline", DESIGN).putExtra("titles", "Design 1"));
    }

    @Test
    public void showsTheImageAndAsksForReadPermission() throws InterruptedException {
        offline_images activity = showDesign();
        BitmapDrawable shown = (BitmapDrawable) activity.imageView.getDrawable();
        assertEquals(120, shown.getBitmap().getWidth());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Read and then write storage permission are asked for together, in that order, under
        // request code 16.
        assertEquals(16, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);
        // The back button must finish the activity.
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksNothingWhenStoragePermissionsAreGranted() throws InterruptedException {
        // Both permissions are granted beforehand, so no request should be made, and a null last
        // request proves that none was.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(showDesign()).getLastRequestedPermission());
    }

    @Test
    public void downloadSavesAJpegAndAsksTheMediaScanner() throws Exception {
        offline_images activity = showDesign();
        activity.downloadButton.performClick();
        // The download lands in a HairStyle folder at the root of external storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "HairStyle").listFiles();
        assertEquals(1, saved.length);
        // Only the shape of the name, digits followed by .jpg, is checked, not which number it is.
        assertTrue(saved[0].getName().matches("\\d+\\.jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved bytes are JPEG data.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals("Image Save Sucessfully", ShadowToast.getTextOfLatestToast());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcasts.get(0).getAction());
        assertEquals(Uri.fromFile(saved[0]), broadcasts.get(0).getData());
    }

    @Test
    public void downloadAndShareDoNothingWithoutAnImage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A file URI that doesn't exist, so Picasso never produces an image.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), offline_images.class)
                .putExtra("offline", "file:///missing.jpg").putExtra("titles", "Missing");
        // Built without show, because no drawable will ever arrive to wait for.
        offline_images activity = Robolectric.buildActivity(offline_images.class, intent).setup().get();
        activity.downloadButton.performClick();
        activity.shareButton.performClick();
        // Nothing is saved, and not even the folder is created.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "HairStyle").exists());
        // No toast and no started activity: both buttons return quietly while there is no image.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareOffersTheImageThroughTheFileProvider() throws InterruptedException {
        offline_images activity = showDesign();
        activity.shareButton.performClick();
        // Sharing first writes the image to LatestShare.jpg in the app's external files directory.
        assertTrue(new File(activity.getExternalFilesDir(null), "LatestShare.jpg").length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.quadevel.mehndidesigns.provider", stream.getAuthority());
    }
}
