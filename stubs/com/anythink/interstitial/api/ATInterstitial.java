// Stand-in for the TopOn ad SDK (ad service not rebuilt): an interstitial for one placement. A show
// of a loaded ad shows and closes it at once.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import c.c.d.b.a_2;
import c.c.d.b.l;
import c.c.d.b.n;

public class ATInterstitial {

    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        n error = l.checkLoad(placementId);
        ready = error == null;
        if (ready) {
            listener.onInterstitialAdLoaded();
        } else {
            listener.onInterstitialAdLoadFail(error);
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
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
    }
}
