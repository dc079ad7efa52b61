/*
 * Replaces the TopOnSDK reward video with one using DEFAULT_ID.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class InitRewardVideoAd implements Runnable {
    @Override
    public void run() {
        TopOnSDK.getInstance().mTORewardVideoAd = new TopOnRewardVideoAd(TopOnRewardVideoAd.DEFAULT_ID);
    }
}
