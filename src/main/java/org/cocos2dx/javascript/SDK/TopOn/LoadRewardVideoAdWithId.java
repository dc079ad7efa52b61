/*
 * Makes key the current reward placement, creating it if it is new, and loads it.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class LoadRewardVideoAdWithId implements Runnable {
    final String key;

    LoadRewardVideoAdWithId(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        TopOnSDK.getInstance().mTORewardVideoAd.load(key);
    }
}
