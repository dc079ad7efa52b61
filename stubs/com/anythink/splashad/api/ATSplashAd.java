// Stand-in for the TopOn ad SDK (ad service not rebuilt): the splash ad. It loads and shows a
// plain placeholder in its container at once, and is dismissed after a 5 s countdown on the main looper,
// ticking each second before that.
package com.anythink.splashad.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATSplashAd {

    static final long COUNTDOWN_MS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ATSplashAd(Context context, ViewGroup container, String placementId, final ATSplashAdListener listener) {
        // The ad is checked and shown inside the constructor, before it returns; TopOn's splash
        // loads over the network and reports later.
        AdError error = ATSDK.checkLoad(placementId);
        if (error != null) {
            listener.onNoAdError(error);
            return;
        }
        listener.onAdLoaded();
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x30, 0x3F, 0x9F));
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ATAdInfo info = new ATAdInfo(placementId);
        listener.onAdShow(info);
        handler.postDelayed(new Runnable() {
            long left = COUNTDOWN_MS;

            @Override
            public void run() {
                left -= 1000;
                if (left > 0) {
                    listener.onAdTick(left);
                    handler.postDelayed(this, 1000);
                } else {
                    listener.onAdDismiss(info);
                }
            }
        }, 1000);
    }

    // 销毁：取消倒计时
    public void onDestory() {
        handler.removeCallbacksAndMessages(null);
    }
}
