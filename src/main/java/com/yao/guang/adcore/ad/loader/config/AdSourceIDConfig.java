package com.yao.guang.adcore.ad.loader.config;

/**
 * The ids one ad platform is registered with (parsed with fastjson).
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;

    /**
     * Joins the four fields with spaces; a field that is null prints as the text "null".
     */
    @Override
    public String toString() {
        return platform + " " + appId + " " + appKey + " " + appSecret;
    }
}
