/*
 * Wraps one native placement. load asks ATNative for an ad, while show and the load callback both
 * pass through checkShow. close clears the wish to show and detaches the view. One FrameLayout is
 * reused for every render and is attached to the TopOnSDK container at most once while it stays
 * attached.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

/**
 * Native (express) ad at the bottom of the ad container, drawn by NativeDemoRender. A show waits
 * while the splash shows and while no ad is loaded; checkShow shows it once both are over.
 */
public class TopOnExpressAd implements ATNativeNetworkListener {

    private final ATNative mATNative;
    private final NativeDemoRender mRender;
    private final FrameLayout mAdView;
    /**
     * Keeps the last ad fetched, so a later checkShow can render again even when getNativeAd has
     * nothing new.
     */
    private NativeAd mNativeAd;
    /**
     * Set by show and cleared by close. Without it, a load finishing after close would put the
     * view back.
     */
    private boolean mWantShow;

    public TopOnExpressAd(String key) {
        mATNative = new ATNative(TopOnSDK.getInstance().getContext(), key, this);
        mRender = new NativeDemoRender(TopOnSDK.getInstance().getContext());
        mAdView = new FrameLayout(TopOnSDK.getInstance().getContext());
    }

    public void load() {
        mATNative.makeAdRequest();
    }

    public void show() {
        mWantShow = true;
        checkShow();
    }

    public void checkShow() {
        if (!mWantShow || TopOnSDK._isSplash) {
            return;
        }
        // A fresh ad replaces the kept one. When there is none, the older ad is rendered again.
        NativeAd ad = mATNative.getNativeAd();
        if (ad != null) {
            mNativeAd = ad;
        }
        if (mNativeAd == null) {
            return;
        }
        mNativeAd.renderAdView(mAdView, mRender);
        // Rendering happens on every call, but the view is added only when it has no parent, which
        // avoids adding it twice.
        if (mAdView.getParent() == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            TopOnSDK.getInstance().getContainer().addView(mAdView, params);
        }
    }

    public void close() {
        mWantShow = false;
        // The rendered ad is kept, so a later show can display it again without waiting for a
        // load.
        TopOnSDK.getInstance().getContainer().removeView(mAdView);
    }

    @Override
    public void onNativeAdLoaded() {
        // A show that arrived before the ad loaded is completed here.
        checkShow();
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        System.out.println("原生广告加载失败:" + adError.toString());
    }
}
