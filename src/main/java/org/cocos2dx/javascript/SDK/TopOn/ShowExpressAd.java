/*
 * Marks the TopOnSDK express ad as wanted and tries to show it.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class ShowExpressAd implements Runnable {
    @Override
    public void run() {
        TopOnSDK.getInstance().mTopOnExpressAd.show();
    }
}
