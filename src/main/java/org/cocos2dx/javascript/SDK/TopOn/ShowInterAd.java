/*
 * Shows the TopOnSDK interstitial. num appears only in the log line and has no other effect.
 */
package org.cocos2dx.javascript.SDK.TopOn;

class ShowInterAd implements Runnable {
    final int num;

    ShowInterAd(int num) {
        this.num = num;
    }

    @Override
    public void run() {
        System.out.println("显示插屏广告" + num);
        TopOnSDK.getInstance().mTopOnInterAd.show();
    }
}
