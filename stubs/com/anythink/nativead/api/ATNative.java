// Stand-in for the TopOn ad SDK (ad service not rebuilt): a native ad request for one placement.
package com.anythink.nativead.api;

import android.content.Context;

import c.c.d.b.l;
import c.c.d.b.n;

public class ATNative {

    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        n error = l.checkLoad(placementId);
        if (error != null) {
            listener.onNativeAdLoadFail(error);
            return;
        }
        nativeAd = new NativeAd(new com.anythink.nativead.b.a.a_2(placementId));
        listener.onNativeAdLoaded();
    }

    /** The loaded ad, handed out once; null when none is loaded. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
