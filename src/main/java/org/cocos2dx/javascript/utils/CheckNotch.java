package org.cocos2dx.javascript.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

public class CheckNotch {

    // 屏幕是否有刘海（DisplayCutout，Android 9 及以上）
    public static boolean hasNotchScreen(Context context) {
        // DisplayCutout exists only from API 28, and only an Activity has a window to ask, so
        // anything else answers false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return false;
        }
        // getRootWindowInsets is null while the decor view is detached, which also answers false.
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
