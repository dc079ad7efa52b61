// Stand-in for the TopOn ad SDK (ad service not rebuilt): the splash ad's listener.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    void onAdLoaded();

    void onNoAdError(AdError error);

    void onAdShow(ATAdInfo info);

    void onAdClick(ATAdInfo info);

    void onAdDismiss(ATAdInfo info);

    // 倒计时每秒回调一次，参数为剩余毫秒
    void onAdTick(long millisLeft);
}
