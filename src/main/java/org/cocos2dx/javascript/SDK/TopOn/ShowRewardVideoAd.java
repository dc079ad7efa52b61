/*
 * Shows the current reward video, or loads it if it is not ready.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class ShowRewardVideoAd implements Runnable {
    @Override
    public void run() {
        TopOnSDK.getInstance().mTORewardVideoAd.show();
    }
}
