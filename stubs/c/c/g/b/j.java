// Stand-in for the TopOn ad SDK (ad service not rebuilt): the splash ad's listener.
package c.c.g.b;

import c.c.d.b.a_2;
import c.c.d.b.n;

public interface j {
    void onAdLoaded();

    void onNoAdError(n error);

    void onAdShow(a_2 info);

    void onAdClick(a_2 info);

    void onAdDismiss(a_2 info);

    // 倒计时每秒回调一次，参数为剩余毫秒
    void onAdTick(long millisLeft);
}
