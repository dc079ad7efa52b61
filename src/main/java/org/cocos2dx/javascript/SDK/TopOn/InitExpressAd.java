/*
 * Replaces the TopOnSDK express ad with a new one for the given placement key.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class InitExpressAd implements Runnable {
    final String key;

    InitExpressAd(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        TopOnSDK.getInstance().mTopOnExpressAd = new TopOnExpressAd(key);
    }
}
