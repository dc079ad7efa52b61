// Stand-in for the TopOn ad SDK (ad service not rebuilt): what its interstitial and reward video
// share. A load succeeds as l.checkLoad says; a show of a loaded ad plays it through at once.
package c.c.d.b;

import android.app.Activity;

public abstract class PlacementAd {

    private final String placementId;
    private boolean ready;

    protected PlacementAd(String placementId) {
        this.placementId = placementId;
    }

    public void load() {
        n error = l.checkLoad(placementId);
        ready = error == null;
        if (ready) {
            onLoaded();
        } else {
            onLoadFail(error);
        }
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        play(new a_2(placementId));
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFail(n error);

    protected abstract void play(a_2 info);
}
