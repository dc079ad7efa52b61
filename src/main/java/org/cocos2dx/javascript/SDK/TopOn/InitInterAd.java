/*
 * Replaces the TopOnSDK interstitial with one for key; the new ad starts loading as soon as it is
 * built.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class InitInterAd implements Runnable {
    final String key;
    final String callBack;

    InitInterAd(String key, String callBack) {
        this.key = key;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        TopOnSDK.getInstance().mTopOnInterAd = new TopOnInterAd(key, callBack);
    }
}
