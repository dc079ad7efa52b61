// Stand-in for the TopOn ad SDK (ad service not rebuilt): only named by a field.
package com.anythink.china.api;

/**
 * Has no members in this stub, unlike TopOn's class of the same name.
 */
public class ATChinaSDKHandler {
}
