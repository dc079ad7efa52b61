/*
 * Shows the splash ad, first creating one if none was made before, so it works without
 * InitSplashAd.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class ShowSplashAd implements Runnable {
    @Override
    public void run() {
        TopOnSDK sdk = TopOnSDK.getInstance();
        if (sdk.mTopOnSplashAd == null) {
            sdk.mTopOnSplashAd = new TopOnSplashAd();
        }
        sdk.mTopOnSplashAd.initSplashAd();
    }
}
