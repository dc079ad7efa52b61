// Stand-in for the TopOn ad SDK (ad service not rebuilt): the interstitial's listener.
package com.anythink.interstitial.api;

import c.c.d.b.a_2;
import c.c.d.b.n;

public interface ATInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(n error);

    void onInterstitialAdShow(a_2 info);

    void onInterstitialAdClose(a_2 info);
}
