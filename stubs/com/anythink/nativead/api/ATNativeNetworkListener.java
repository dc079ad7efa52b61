// Stand-in for the TopOn ad SDK (ad service not rebuilt): a native ad request's listener.
package com.anythink.nativead.api;

import c.c.d.b.n;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(n error);
}
