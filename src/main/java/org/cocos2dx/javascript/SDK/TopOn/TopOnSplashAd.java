/*
 * Shows a full-screen TopOn splash ad in the shared splash container and tears it down when it
 * ends. initSplashAd sizes the container to the screen and creates the ATSplashAd with this object
 * as its listener; onAdLoaded resizes it again. goToMainActivity destroys the ad, empties the
 * container and calls TopOnSDK.closeSplashAd to clear the splash flag.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import android.widget.RelativeLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;

/**
 * Splash ad that fills the screen. Failure, the countdown's end and dismissal all end in goToMainActivity.
 */
public class TopOnSplashAd implements ATSplashAdListener {

    public void loadRewardVideoAd() {

    }

    private static final String TAG = "SplashAd";
    private boolean mHasLoaded;

    private static final int AD_TIME_OUT = 3000;

    private String adId;
    private RelativeLayout mSplashContainer;

    ATSplashAd splashAd;


    public void initSplashAd() {

        mSplashContainer = TopOnSDK.getInstance().getSplashComtainer();
        adId = "YOUR_SPLASH_PLACEMENT_ID";
        System.out.println("开屏广告" + adId);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSplashContainer.getLayoutParams();
        // Width and height come from the display metrics in pixels, so the container covers the
        // whole screen, with no bottom margin.
        params.width = TopOnSDK.getInstance().getContainer().getResources().getDisplayMetrics().widthPixels;
        params.height = TopOnSDK.getInstance().getContainer().getResources().getDisplayMetrics().heightPixels;
        params.bottomMargin = 0;

        System.out.println("加载开屏广告1111" + params.width + "  " + params.height);

        // Passing this as the listener routes the SDK's load and display events back to the
        // callbacks below.
        splashAd = new ATSplashAd(TopOnSDK.getInstance().getContext(), mSplashContainer , adId, this);
    }

    @Override
    public void onAdLoaded() {
        System.out.println("开屏广告11111");

        // 开屏容器铺满屏幕
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSplashContainer.getLayoutParams();
        params.width = TopOnSDK.getInstance().getContainer().getResources().getDisplayMetrics().widthPixels;
        params.height = TopOnSDK.getInstance().getContainer().getResources().getDisplayMetrics().heightPixels;
        System.out.println("高度：" + params.width  + "  " + params.height);

        params.bottomMargin = 0;

    }


    @Override
    public void onNoAdError(AdError adError) {

        System.out.println("开屏广告加载失败:" + adError.toString());
        goToMainActivity();
    }



    @Override
    public void onAdTick(long millisLeft) {

        // Zero or below counts as the countdown's end, so a last tick that skips exactly 0 still
        // closes the ad.
        if (millisLeft <= 0) goToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo adInfo) {


    }

    @Override
    public void onAdClick(ATAdInfo adInfo) {

    }

//开屏广告点击关闭回调
    @Override
    public void onAdDismiss(ATAdInfo adInfo) {

        goToMainActivity();
    }

    private void goToMainActivity(){
        System.out.println("移除开屏广告");
        if (splashAd != null) {
            System.out.println("移除开屏广告111");
            splashAd.onDestory();
        }
        mSplashContainer.removeAllViews();
        // Closing through TopOnSDK clears _isSplash and lets the express and banner ads check
        // whether to show.
        TopOnSDK.closeSplashAd();

    }

}
