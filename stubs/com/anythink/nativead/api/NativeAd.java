// Stand-in for the TopOn ad SDK (ad service not rebuilt): a loaded native ad, drawn by the renderer
// handed in.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class NativeAd {

    private final CustomNativeAd material;

    NativeAd(CustomNativeAd material) {
        this.material = material;
    }

    public void renderAdView(ViewGroup adView, ATNativeAdRenderer<CustomNativeAd> render) {
        // The network type is always 0 here; TopOn passes the id of the network that filled the
        // ad.
        View view = render.createView(adView.getContext(), 0);
        render.renderAdView(view, material);
        adView.removeAllViews();
        adView.addView(view);
    }
}
