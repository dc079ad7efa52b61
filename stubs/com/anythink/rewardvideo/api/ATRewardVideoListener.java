// Stand-in for the TopOn ad SDK (ad service not rebuilt): the reward video's listener.
package com.anythink.rewardvideo.api;

import c.c.d.b.a_2;
import c.c.d.b.n;

public interface ATRewardVideoListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(n error);

    void onRewardedVideoAdPlayStart(a_2 info);

    void onReward(a_2 info);

    void onRewardedVideoAdClosed(a_2 info);
}
