// Stand-in for the Cocos engine's Java-to-script bridge: there is no script engine here, so each
// script handed over is logged (tag "Cocos2dxJavascriptJavaBridge") instead of run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static int evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
        // Always 0 here, as no script is run.
        return 0;
    }
}
