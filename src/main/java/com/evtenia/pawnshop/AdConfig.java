/*
 * Holds one switch, which TopOnSDK reads to show a splash ad at startup.
 */
package com.evtenia.pawnshop;

public final class AdConfig
{
    // 是否自动显示插屏广告
    public final static Boolean AUTO_SHOW_INTERACTION_AD = true;
}
