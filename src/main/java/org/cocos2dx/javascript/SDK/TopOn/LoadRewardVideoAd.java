/*
 * Loads the current placement of the TopOnSDK reward video.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class LoadRewardVideoAd implements Runnable {
    @Override
    public void run() {
        TopOnSDK.getInstance().mTORewardVideoAd.load();
    }
}
