// Stand-in for the TopOn ad SDK (ad service not rebuilt): its entry point. A load needs
// init (a(Context, appId, appKey)) and a non-empty placement; otherwise it fails through the listener.
package c.c.d.b;

import android.content.Context;
import android.util.Log;

public class l {

    private static boolean sDebug;
    private static Context sContext;
    private static String sAppId;

    // 日志开关
    public static void a(boolean debug) {
        sDebug = debug;
    }

    public static void a(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void a(Context context, String appId, String appKey) {
        a(context);
        sAppId = appId;
        if (sDebug) {
            Log.d("TopOn", "init " + appId);
        }
    }

    /** The error a load of this placement ends in, or null when it loads. */
    public static n checkLoad(String placementId) {
        if (sAppId == null || sContext == null) {
            return new n("2001", "SDK not initialised");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new n("3001", "placement id is empty");
        }
        return null;
    }
}
