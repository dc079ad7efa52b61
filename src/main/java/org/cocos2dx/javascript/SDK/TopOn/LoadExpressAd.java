/*
 * Asks the TopOnSDK express ad to request an ad.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class LoadExpressAd implements Runnable {
    @Override
    public void run() {
        TopOnSDK.getInstance().mTopOnExpressAd.load();
    }
}
