/*
 * Runs a full startup under Robolectric with a local MockWebServer standing in for the stats
 * endpoint. It then calls the bridge methods as the game's script would and prints what comes
 * back, including the scripts sent to the game.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.cocos2dx.javascript.SDK.GameBridge;
import org.cocos2dx.javascript.SDK.TopOn.TopOnSDK;
import org.cocos2dx.javascript.SDK.qidong.QidongSdk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Example start (mvn -q test -Dtest=Launch): Robolectric plays Android and starts AppActivity,
 * this class plays the game's script, with the stats server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        MockWebServer stats = new MockWebServer();
        // Only one response is queued, which is enough for the single startup report the test
        // waits for.
        stats.enqueue(new MockResponse().setBody("ok"));
        stats.start();
        // Set before the activity starts, so the report made during startup goes to the local
        // server.
        System.setProperty("qidong.stats.url", stats.url("/app_init?").toString());
        // Granted before start, so code that checks READ_PHONE_STATE, such as DevicesUtil.getIMEI,
        // finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        Robolectric.setupActivity(AppActivity.class);
        // takeRequest waits up to 5 seconds and returns null if no request came, in which case
        // getPath throws.
        System.out.println("launch report: " + stats.takeRequest(5, TimeUnit.SECONDS).getPath());
        System.out.println("splash showing: " + TopOnSDK._isSplash);
        System.out.println("getChannel: " + GameBridge.getChannel());
        System.out.println("hasSdkClass(\"MoreGame\"): " + GameBridge.hasSdkClass("MoreGame"));
        System.out.println("getUUID: " + QidongSdk.getUUID());

        // Interstitial and reward calls are made in the same order the script would use: init,
        // then load, then show.
        TopOnSDK.initInterAd("inter-1", "onInterClose()");
        TopOnSDK.showInterAd(1);
        TopOnSDK.initRewardVideoAd();
        TopOnSDK.loadRewardVideoAd();
        TopOnSDK.showRewardVideoAd();
        // Scripts sent to the game are read back from log lines under this tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            System.out.println("to the script: " + item.msg);
        }
        stats.shutdown();
    }
}
