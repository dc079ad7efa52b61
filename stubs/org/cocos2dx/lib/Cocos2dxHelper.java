// Stand-in for the Cocos engine's helper: keeps what the activity hands it.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {

    private static String sPackageName;

    public static void init(Activity activity) {
        sPackageName = activity.getApplicationInfo().packageName;
    }

    public static String getPackageName() {
        return sPackageName;
    }
}
