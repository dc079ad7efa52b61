// Stand-in for the TopOn ad SDK (ad service not rebuilt): the shown ad's info.
package com.anythink.core.api;

public class ATAdInfo {

    public final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }
}
