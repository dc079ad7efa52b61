/*
 * Base for the SDK classes: init stores the activity that getContext later returns, and the
 * callback methods do nothing unless a subclass overrides them.
 */
package org.cocos2dx.javascript.service;

import android.content.Intent;

import org.cocos2dx.javascript.AppActivity;

/**
 * Base of the SDK classes that SDKWrapper creates. init hands over the activity; the other
 * methods are the activity callbacks that AppActivity forwards.
 */
public class SDKClass {

    private AppActivity mActivity;

    public void init(AppActivity context) {
        // Must be called before getContext, which returns null until then.
        mActivity = context;
    }

    public AppActivity getContext() {
        return mActivity;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onDestroy() {
    }
}
