/*
 * Owns the list of SDK classes for the running activity. init creates and initialises them in a
 * fixed order, and each activity callback is passed to every class in that order. A single shared
 * instance is used.
 */
package org.cocos2dx.javascript;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.SDK.GameBridge;
import org.cocos2dx.javascript.SDK.TopOn.TopOnSDK;
import org.cocos2dx.javascript.SDK.qidong.MoreGame;
import org.cocos2dx.javascript.SDK.qidong.QidongSdk;
import org.cocos2dx.javascript.service.SDKClass;

/**
 * Creates the SDK classes, initialises them with the activity and forwards the activity's
 * callbacks to each of them.
 */
public class SDKWrapper {

    /**
     * Created on first use and never reset, so it outlives any one activity.
     */
    private static SDKWrapper mInstace;
    private List<SDKClass> sdkClasses = new ArrayList<>();
    /**
     * Guards onDestroy against re-entry. init clears it again for a new activity.
     */
    private boolean destroying;

    public static SDKWrapper getInstance() {
        if (mInstace == null) {
            mInstace = new SDKWrapper();
        }
        return mInstace;
    }

    public void init(AppActivity context) {
        // A fresh list on every init, so a recreated activity does not keep the previous
        // activity's SDK objects.
        sdkClasses = new ArrayList<>();
        destroying = false;
        // Order: GameBridge, TopOnSDK, MoreGame, QidongSdk. Each is added before its init runs, so
        // during init hasCalss already finds it and those before it, but not the later ones.
        for (SDKClass sdk : new SDKClass[]{new GameBridge(), new TopOnSDK(), new MoreGame(), new QidongSdk()}) {
            sdkClasses.add(sdk);
            sdk.init(context);
        }
    }

    // 按类名（简单名或完整名）查找已加载的 SDK 类
    public boolean hasCalss(String name) {
        for (SDKClass sdk : sdkClasses) {
            // For example, both "TopOnSDK" and "org.cocos2dx.javascript.SDK.TopOn.TopOnSDK" match
            // the TopOnSDK instance. Comparison is exact and case-sensitive.
            if (sdk.getClass().getSimpleName().equals(name) || sdk.getClass().getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every class sees every request code and must ignore codes it did not issue.
        for (SDKClass sdk : sdkClasses) {
            sdk.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (SDKClass sdk : sdkClasses) {
            sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // An SDK class may call this back from its own onDestroy; each is destroyed once.
    public void onDestroy() {
        if (destroying) {
            return;
        }
        // Set before the loop, so a re-entrant call from inside an SDK's onDestroy returns at
        // once.
        destroying = true;
        for (SDKClass sdk : sdkClasses) {
            sdk.onDestroy();
        }
    }
}
