/*
 * Drives AppActivity under Robolectric and checks the one start-up report it sends to a local
 * MockWebServer, whose address reaches the code through the qidong.stats.url system property. Each
 * test first sets up the device, either giving an OAID through MdidSdkHelper.setDeviceOaid or
 * granting READ_PHONE_STATE and an IMEI through Robolectric shadows. It then launches the activity
 * and reads the recorded request's query through report(). The three tests cover a device with an
 * OAID, one without an OAID that must ask for the phone-state permission before reporting, and one
 * where that permission is already granted.
 */
package org.cocos2dx.javascript.SDK.qidong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.bun.miitmdid.core.MdidSdkHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class QidongSdkTest {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void serveStats() throws Exception {
        // One reply is queued because each test expects exactly one report.
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        // Set before any test launches the activity, so the report reaches this server.
        System.setProperty("qidong.stats.url", server.url("/api/app_init?").toString());
        app = RuntimeEnvironment.getApplication();
        // Fixed so that the androidid parameter can be checked against android-7.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-7");
    }

    @After
    public void stop() throws Exception {
        // The OAID and the property are static, so they are reset here to keep one test's device
        // setup out of the next test.
        MdidSdkHelper.setDeviceOaid(null);
        System.clearProperty("qidong.stats.url");
        server.shutdown();
    }

    private HttpUrl report() throws InterruptedException {
        // Waits up to 5 seconds; on timeout the request is null, and the next line then fails the
        // test.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(QidongSdk.getUserAgent(), request.getHeader("User-Agent"));
        return request.getRequestUrl();
    }

    @Test
    public void reportsWithOaidFromDevice() throws Exception {
        MdidSdkHelper.setDeviceOaid("oaid-1");
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        HttpUrl url = report();
        assertEquals("oaid-1", url.queryParameter("oaid"));
        assertEquals("android-7", url.queryParameter("androidid"));
        assertEquals("0", url.queryParameter("os"));
        assertEquals(QidongSdk.getUUID(), url.queryParameter("reid"));
        // reid must also be the id kept under the UUID key in the UUID_CACHE preferences.
        assertEquals(QidongSdk.getUUID(), app.getSharedPreferences("UUID_CACHE", Context.MODE_PRIVATE).getString("UUID", null));
        assertTrue(QidongSdk.isSupportOaid());
        assertEquals("oaid-1", QidongSdk.getOaid());
        // With an OAID, no permission is asked for.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void reportsAfterPhoneStatePermission() throws Exception {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        assertFalse(QidongSdk.isSupportOaid());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(42, asked.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        // No report is sent while the permission is pending.
        assertEquals(0, server.getRequestCount());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The grant and the IMEI are set before the result arrives, since the report is expected
        // to carry imei-9.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("imei-9");
        // The result is delivered by hand, with the same request code 42 and a grant.
        activity.onRequestPermissionsResult(42, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("imei-9", report().queryParameter("imei"));
    }

    @Test
    public void reportsAtOnceWhenPhoneStateGranted() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        assertEquals("android-7", report().queryParameter("androidid"));
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
