// Stand-in for the TopOn ad SDK (ad service not rebuilt): a native ad's renderer.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer<T> {
    View createView(Context context, int networkType);

    void renderAdView(View view, T ad);
}
