// Stand-in for the TopOn ad SDK (ad service not rebuilt): its entry point. A load needs
// init (init(Context, appId, appKey)) and a non-empty placement; otherwise it fails through the listener.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {

    private static boolean sDebug;
    private static Context sContext;
    private static String sAppId;

    // 日志开关
    public static void setNetworkLogDebug(boolean debug) {
        // Only gates the init log line here; in TopOn it turns on the SDK's network logging.
        sDebug = debug;
    }

    public static void integrationChecking(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void init(Context context, String appId, String appKey) {
        integrationChecking(context);
        sAppId = appId;
        if (sDebug) {
            Log.d("TopOn", "init " + appId);
        }
    }

    /** The error a load of this placement ends in, or null when it loads. */
    public static AdError checkLoad(String placementId) {
        if (sAppId == null || sContext == null) {
            return new AdError("2001", "SDK not initialised");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new AdError("3001", "placement id is empty");
        }
        return null;
    }
}
