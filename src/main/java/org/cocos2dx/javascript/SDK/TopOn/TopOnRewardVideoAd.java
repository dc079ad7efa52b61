/*
 * Holds one ATRewardVideoAd per placement id, all reporting to this listener, and tracks the
 * current one that load and show act on. Events reach the script as a single-quoted argument to
 * TopOnSDK.rewardVideoCallback.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Reward videos by placement id; the last one loaded is the one shown. The reward, the close and
 * a failed load reach the script through TopOnSDK.rewardVideoCallback.
 */
public class TopOnRewardVideoAd implements ATRewardVideoListener {

    public static final String DEFAULT_ID = "YOUR_REWARD_PLACEMENT_ID";

    /**
     * Placement id to ad. Each id gets exactly one ad, however often it is requested.
     */
    private final Map<String, ATRewardVideoAd> mAds = new HashMap<>();
    /**
     * Set by the constructor to the first id and moved by load(String). show and load() always act
     * on it.
     */
    private ATRewardVideoAd mCurrent;

    /**
     * Needs at least one id, because ids[0] throws when the array is empty. For example,
     * ("reward-1", "reward-2") creates two ads and makes reward-1 current. A duplicate id reuses
     * its ad.
     */
    public TopOnRewardVideoAd(String... ids) {
        for (String id : ids) {
            getAd(id);
        }
        // getAd returns the ad already created in the loop.
        mCurrent = getAd(ids[0]);
    }

    private ATRewardVideoAd getAd(String id) {
        ATRewardVideoAd ad = mAds.get(id);
        if (ad == null) {
            ad = new ATRewardVideoAd(TopOnSDK.getInstance().getContext(), id);
            ad.setAdListener(this);
            mAds.put(id, ad);
        }
        return ad;
    }

    public void load(String id) {
        // Switching happens before loading, so a later show acts on this id even if the load
        // fails.
        mCurrent = getAd(id);
        mCurrent.load();
    }

    public void load() {
        mCurrent.load();
    }

    public void show() {
        if (mCurrent.isAdReady()) {
            mCurrent.show(TopOnSDK.getInstance().getContext());
        } else {
            mCurrent.load();
        }
    }

    private void callScript(String event) {
        // For example, "fail" becomes TopOnSDK.rewardVideoCallback('fail'). The event is inserted
        // unescaped, so it must contain no quote.
        Cocos2dxJavascriptJavaBridge.evalString("TopOnSDK.rewardVideoCallback('" + event + "')");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        System.out.println("激励广告加载成功");
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        System.out.println("激励广告加载失败:" + adError.toString());
        // Only a failed load reaches the script. Success is only logged.
        callScript("fail");
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
    }

    @Override
    public void onReward(ATAdInfo adInfo) {
        callScript("reward");
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
        callScript("close");
        // The ad closed is not always the current one. The current placement reloads whichever ad
        // closed.
        mCurrent.load();
    }
}
