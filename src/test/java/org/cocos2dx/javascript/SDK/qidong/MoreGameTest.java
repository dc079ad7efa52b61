/*
 * Tests MoreGame.downloadApk against a local MockWebServer: a fresh download, an existing file
 * behind the unknown-sources prompt, a failed download, and a name that escapes the files dir.
 * Downloads run on a real thread, while the result is posted to the shadowed main looper.
 */
package org.cocos2dx.javascript.SDK.qidong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MoreGameTest {

    private final MockWebServer server = new MockWebServer();
    private AppActivity activity;
    private ShadowActivity shadow;

    @Before
    public void start() throws Exception {
        // FileProvider caches its roots per authority; each test has its own files dir
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        server.start();
        activity = Robolectric.setupActivity(AppActivity.class);
        shadow = shadowOf(activity);
        // Drops activities started during setup, so each test sees only what downloadApk starts.
        shadow.clearNextStartedActivities();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void awaitDownload() throws InterruptedException {
        // Polls every 20 ms, up to 250 times (5 seconds), until the download thread posts its
        // result. idle then runs that posted callback.
        for (int i = 0; i < 250 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertInstallerOpened(String name) {
        Intent install = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer gets a FileProvider content URI under files/ for name.apk, typed as an
        // APK.
        assertEquals("content://com.evtenia.pawnshop.fileprovider/files/" + name + ".apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void downloadsAndOpensInstaller() throws Exception {
        // With install permission granted, the installer opens directly after downloading.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // The nine-byte body "APK-BYTES" should give a nine-byte file.
        server.enqueue(new MockResponse().setBody("APK-BYTES"));
        MoreGame.downloadApk(server.url("/game2.apk").toString(), "game2");
        awaitDownload();
        assertEquals(9, new File(activity.getFilesDir(), "game2.apk").length());
        assertInstallerOpened("game2");
    }

    @Test
    public void asksForUnknownSourcesThenInstallsOnResult() throws Exception {
        // An APK already on disk skips downloading, as the request count of zero confirms.
        assertTrue(new File(activity.getFilesDir(), "game3.apk").createNewFile());
        MoreGame.downloadApk(server.url("/game3.apk").toString(), "game3");
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, asked.intent.getAction());
        // Without install permission, the settings screen opens for result with code 10086.
        assertEquals(10086, asked.requestCode);
        // startActivityForResult is also recorded as a plain started activity with the same
        // intent.
        assertEquals(asked.intent, shadow.getNextStartedActivity());

        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // After a result with the permission granted, the installer opens for the existing file.
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertInstallerOpened("game3");
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void failedDownloadInstallsNothing() throws Exception {
        // A 404 makes the stream open fail, so the partly created file is deleted.
        server.enqueue(new MockResponse().setResponseCode(404));
        MoreGame.downloadApk(server.url("/gone.apk").toString(), "gone");
        awaitDownload();
        assertFalse(new File(activity.getFilesDir(), "gone.apk").exists());
        // No installer opens after a failed download.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void refusesNameOutsideFilesDir() {
        // A name containing ".." is rejected before any request is made or any activity is
        // started.
        MoreGame.downloadApk(server.url("/x.apk").toString(), "../x");
        assertEquals(0, server.getRequestCount());
        assertNull(shadow.getNextStartedActivity());
    }
}
