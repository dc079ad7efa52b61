/*
 * Replaces the TopOnSDK reward video with one holding both placement ids. Because key comes first,
 * it becomes the current one.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class InitRewardVideoAdWithIds implements Runnable {
    final String key;
    final String value;

    InitRewardVideoAdWithIds(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        TopOnSDK.getInstance().mTORewardVideoAd = new TopOnRewardVideoAd(key, value);
    }
}
