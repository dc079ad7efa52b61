// Stand-in for the TopOn ad SDK (ad service not rebuilt): a load error.
package com.anythink.core.api;

/**
 * Offers only toString here; TopOn's AdError also has getters such as getCode and getDesc.
 */
public class AdError {

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "code[" + code + "],desc[" + desc + "]";
    }
}
