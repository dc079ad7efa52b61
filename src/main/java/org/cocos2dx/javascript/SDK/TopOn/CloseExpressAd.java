/*
 * Closes the TopOnSDK express ad; InitExpressAd must run first.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class CloseExpressAd implements Runnable {
    @Override
    public void run() {
        TopOnSDK.getInstance().mTopOnExpressAd.close();
    }
}
