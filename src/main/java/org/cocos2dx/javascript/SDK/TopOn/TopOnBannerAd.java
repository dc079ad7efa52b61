/*
 * Placeholder banner whose checkShow does nothing, so calling it never shows anything.
 */
package org.cocos2dx.javascript.SDK.TopOn;

/**
 * Banner ad. The banner statics of TopOnSDK are empty, so none is ever created; closeSplashAd
 * gives an existing one its chance to show.
 */
public class TopOnBannerAd {

    public void checkShow() {
    }
}
