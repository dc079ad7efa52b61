/*
 * Replaces the TopOnSDK splash ad with a new one.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class InitSplashAd implements Runnable {
    @Override
    public void run() {
        TopOnSDK.getInstance().mTopOnSplashAd = new TopOnSplashAd();
    }
}
