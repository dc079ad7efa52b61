// Stand-in for the TopOn ad SDK (ad service not rebuilt): a loaded native ad, drawn by the renderer
// handed in.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.b.a.a_2;

public class NativeAd {

    private final a_2 material;

    NativeAd(a_2 material) {
        this.material = material;
    }

    public void renderAdView(ViewGroup adView, e<a_2> render) {
        View view = render.createView(adView.getContext(), 0);
        render.renderAdView(view, material);
        adView.removeAllViews();
        adView.addView(view);
    }
}
