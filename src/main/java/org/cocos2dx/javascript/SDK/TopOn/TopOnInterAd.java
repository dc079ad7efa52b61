/*
 * Wraps one interstitial placement. It starts loading in the constructor, shows only when an ad is
 * ready, and after each close it runs the caller's script and loads the next ad.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Interstitial for one placement. It loads at once; when it closes, the script handed in as
 * callBack runs and the next one loads.
 */
public class TopOnInterAd implements ATInterstitialListener {

    private final String callBack;
    private final ATInterstitial mInterstitialAd;

    public TopOnInterAd(String key, String callBack) {
        this.callBack = callBack;
        mInterstitialAd = new ATInterstitial(TopOnSDK.getInstance().getContext(), key);
        // The listener is set before the first load, so load results reach this class.
        mInterstitialAd.setAdListener(this);
        mInterstitialAd.load();
    }

    public void show() {
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(TopOnSDK.getInstance().getContext());
        } else {
            // When no ad is ready, show only starts a load. The callBack script does not run, and
            // a later show call is needed.
            mInterstitialAd.load();
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        System.out.println("插屏广告加载成功");
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        System.out.println("插屏广告加载失败:" + adError.toString());
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo adInfo) {
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo adInfo) {
        // callBack runs only on close. A show with no ready ad or a failed load never runs it.
        Cocos2dxJavascriptJavaBridge.evalString(callBack);
        // Loads the next ad at once, so the following show can find one ready.
        mInterstitialAd.load();
    }
}
