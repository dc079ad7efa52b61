/*
 * Starts AppActivity under Robolectric and checks that all four SDK classes can be found by name
 * after onCreate, and that shutting down runs without error.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.SDK.GameBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsEverySdkClassAndDestroysCleanly() {
        // setup runs create, start and resume, so SDKWrapper.init has already run.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        for (String name : new String[]{"GameBridge", "TopOnSDK", "MoreGame", "QidongSdk"}) {
            assertTrue(name, GameBridge.hasSdkClass(name));
        }
        // A name outside the four created classes must not match.
        assertFalse(GameBridge.hasSdkClass("BannerSdk"));
        // destroy passes through SDKWrapper.onDestroy to every SDK class.
        controller.pause().stop().destroy();
    }
}
