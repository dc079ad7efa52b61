// Stand-in for the TopOn ad SDK (ad service not rebuilt): a reward video for one placement. A show
// of a loaded video plays it to the end at once: start, reward, close.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import c.c.d.b.a_2;
import c.c.d.b.l;
import c.c.d.b.n;

public class ATRewardVideoAd {

    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        n error = l.checkLoad(placementId);
        ready = error == null;
        if (ready) {
            listener.onRewardedVideoAdLoaded();
        } else {
            listener.onRewardedVideoAdFailed(error);
        }
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        a_2 info = new a_2(placementId);
        listener.onRewardedVideoAdPlayStart(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
