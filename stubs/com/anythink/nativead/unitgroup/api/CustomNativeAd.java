// Stand-in for the TopOn ad SDK (ad service not rebuilt): a native ad's material, self-rendered
// (no media view, no icon view): the title is the placement id.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

public class CustomNativeAd {

    private final String title;

    public CustomNativeAd(String title) {
        this.title = title;
    }

    /**
     * Always null here; TopOn gives a network's media view where one exists.
     */
    public View getAdMediaView(Object... args) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return "";
    }

    public String getAdChoiceIconUrl() {
        return "";
    }

    public String getMainImageUrl() {
        return "";
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return "TopOn";
    }

    public String getCallToActionText() {
        return "OPEN";
    }

    public String getAdFrom() {
        return "";
    }
}
