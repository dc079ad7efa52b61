/*
 * Drives the static GameBridge methods against a running AppActivity. It checks fixed answers,
 * vibration, the clipboard, and saving an image to the gallery through Robolectric's shadows.
 */
package org.cocos2dx.javascript.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameBridgeTest {

    private AppActivity activity;

    @Before
    public void start() {
        // A fresh activity for each test, so GameBridge acts on the current one.
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    @Test
    public void answersAsWritten() {
        // Fixed answers: automatic interstitials on, channel "base", and no notch under the test
        // device.
        assertTrue(GameBridge.isAutoShowInteractionAd());
        assertEquals("base", GameBridge.getChannel());
        assertEquals("", GameBridge.getPacketVersion());
        assertFalse(GameBridge.checkNotch());
    }

    @Test
    public void vibratesAndCopies() {
        // The duration passes straight to the vibrator, so 300 in gives 300 milliseconds.
        GameBridge.vibrator(300);
        ShadowVibrator vibrator = shadowOf((android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        assertEquals(300, vibrator.getMilliseconds());

        GameBridge.setClipboardData("invite-code");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text becomes the first item of the primary clip.
        assertEquals("invite-code", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void savesImageToGallery() throws Exception {
        File image = new File(activity.getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 4×4 ARGB bitmap is enough for a valid PNG on disk.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(GameBridge.saveImageToGallery(image.getPath()));
        // The image is inserted into external image storage.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        // After inserting, a media scan is broadcast for the original file's URI.
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(image), scan.getData());
    }

    @Test
    public void missingImageIsNotSaved() {
        // A path with no file returns false before anything is broadcast.
        assertFalse(GameBridge.saveImageToGallery(new File(activity.getFilesDir(), "none.png").getPath()));
        assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());
    }
}
