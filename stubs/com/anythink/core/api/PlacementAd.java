// Stand-in for the TopOn ad SDK (ad service not rebuilt): what its interstitial and reward video
// share. A load succeeds as ATSDK.checkLoad says; a show of a loaded ad plays it through at once.
package com.anythink.core.api;

import android.app.Activity;

public abstract class PlacementAd {

    private final String placementId;
    private boolean ready;

    protected PlacementAd(String placementId) {
        this.placementId = placementId;
    }

    public void load() {
        // The listener hears the result before load returns, unlike TopOn, whose loads finish
        // later over the network.
        AdError error = ATSDK.checkLoad(placementId);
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
        play(new ATAdInfo(placementId));
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFail(AdError error);

    protected abstract void play(ATAdInfo info);
}
