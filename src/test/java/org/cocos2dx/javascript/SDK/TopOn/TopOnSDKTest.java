/*
 * Checks the TopOnSDK flows against a running AppActivity. It covers splash timing and dismissal,
 * interstitial callbacks, express ad attachment after the splash, reward events reaching the
 * script, permission requests, and dp–px conversion.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.anythink.core.api.AdError;

import com.evtenia.CarBroker.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopOnSDKTest {

    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    private static List<String> scripts() {
        // Each log line under the bridge tag counts as one script the game was asked to run, in
        // order.
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void splashShowsAtInitAndIsDismissed() {
        // The splash starts during activity setup.
        assertTrue(TopOnSDK._isSplash);
        // After one second the splash is still up, with its ad view in the splash container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(TopOnSDK._isSplash);
        assertEquals(1, TopOnSDK.getInstance().getSplashComtainer().getChildCount());
        // Five seconds after setup in total, the splash is gone and its container is empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(TopOnSDK._isSplash);
        assertEquals(0, TopOnSDK.getInstance().getSplashComtainer().getChildCount());

        // A manual init and show add the splash view again.
        TopOnSDK.initSplashAd("", "", "");
        TopOnSDK.showSplashAd();
        assertEquals(1, TopOnSDK.getInstance().getSplashComtainer().getChildCount());
        // A no-fill error dismisses the splash as fully as the timeout does.
        TopOnSDK.getInstance().mTopOnSplashAd.onNoAdError(new AdError("4001", "no fill"));
        assertFalse(TopOnSDK._isSplash);
        assertEquals(0, TopOnSDK.getInstance().getSplashComtainer().getChildCount());
    }

    @Test
    public void interstitialCloseRunsCallBack() {
        TopOnSDK.initInterAd("inter-1", "onInterClose()");
        // Under this setup, the ad shows and closes within the call, so the callback runs exactly
        // once.
        TopOnSDK.showInterAd(1);
        assertEquals(Arrays.asList("onInterClose()"), scripts());

        // The second placement adds no script, so the total stays at one.
        TopOnSDK.initInterAd("", "onInterClose()");
        TopOnSDK.showInterAd(1);
        assertEquals(1, scripts().size());
    }

    @Test
    public void expressAdWaitsForSplashThenShowsUntilClosed() {
        TopOnSDK.initExpressAd("native-1");
        TopOnSDK.loadExpressAd();
        // The splash is still up, so checkShow returns early and nothing is attached.
        TopOnSDK.showExpressAd();
        assertEquals(0, TopOnSDK.getInstance().getContainer().getChildCount());

        // Closing the splash gives the pending express ad its show. The rendered title carries the
        // placement key.
        TopOnSDK.closeSplashAd();
        TextView title = TopOnSDK.getInstance().getContainer().findViewById(R.id.native_ad_title);
        assertEquals("native-1", title.getText().toString());

        TopOnSDK.closeExpressAd();
        assertEquals(0, TopOnSDK.getInstance().getContainer().getChildCount());
        // getFrameLayout is the activity's content view.
        assertSame(activity.findViewById(android.R.id.content), TopOnSDK.getInstance().getFrameLayout());
    }

    @Test
    public void rewardVideoReachesScript() {
        TopOnSDK.initRewardVideoAd("reward-1", "reward-2");
        // Makes reward-2 current, so show plays that placement.
        TopOnSDK.loadRewardVideoAd("reward-2");
        TopOnSDK.showRewardVideoAd();
        TopOnSDK.initRewardVideoAd();
        TopOnSDK.loadRewardVideoAd();
        TopOnSDK.showRewardVideoAd();
        // Each show gives reward then close, twice over, in order.
        assertEquals(Arrays.asList("TopOnSDK.rewardVideoCallback('reward')", "TopOnSDK.rewardVideoCallback('close')",
                "TopOnSDK.rewardVideoCallback('reward')", "TopOnSDK.rewardVideoCallback('close')"), scripts());

        // A failing load adds 'fail' as the fifth script.
        TopOnSDK.loadRewardVideoAd("");
        assertEquals("TopOnSDK.rewardVideoCallback('fail')", scripts().get(4));
    }

    @Test
    public void asksPermissionsAndToastsDenied() {
        // Both storage write and phone state are asked for in one request, with code 1002.
        TopOnSDK.requestPermissionIfNecessary();
        assertEquals(1002, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE), Arrays.asList(asked));

        // The result goes through the activity, so SDKWrapper passes it on to TopOnSDK.
        activity.onRequestPermissionsResult(1002, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // One toast per denied permission. Here only the first was denied.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE + "权限被拒绝了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void convertsPixelsAtDensity() {
        assertEquals(36, TopOnSDK.px2dip(100));
        assertEquals(28, TopOnSDK.dip2px(10));
    }
}
