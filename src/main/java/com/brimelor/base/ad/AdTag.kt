package com.brimelor.base.ad

/**
 * An ad position: [adCode] is the position id the ad SDK loads, [adType] how it shows
 * (44xxx reward ads, 33xxx and 55xxx feed ads in a container, the rest interstitials).
 */
enum class AdTag(val adCode: String, val adType: AdType) {
    /**
     * Each adCode repeats the digits in its constant's name; keep the two in step when adding a
     * position.
     */
    AD_20001("20001", AdType.INSERT),
    AD_22001("22001", AdType.INSERT),
    AD_22002("22002", AdType.INSERT),
    AD_22003("22003", AdType.INSERT),
    AD_22004("22004", AdType.INSERT),
    AD_22005("22005", AdType.INSERT),
    AD_22007("22007", AdType.INSERT),
    AD_22008("22008", AdType.INSERT),
    AD_22009("22009", AdType.INSERT),
    AD_22010("22010", AdType.INSERT),
    AD_33001("33001", AdType.FEED),
    AD_33002("33002", AdType.FEED),
    AD_33003("33003", AdType.FEED),
    AD_33004("33004", AdType.FEED),
    AD_33005("33005", AdType.FEED),
    AD_44001("44001", AdType.MOTIVATIONAL),
    AD_44002("44002", AdType.MOTIVATIONAL),
    AD_44003("44003", AdType.MOTIVATIONAL),
    AD_44004("44004", AdType.MOTIVATIONAL),
    AD_44005("44005", AdType.MOTIVATIONAL),
    AD_44009("44009", AdType.MOTIVATIONAL),
    AD_44010("44010", AdType.MOTIVATIONAL),
    AD_44011("44011", AdType.MOTIVATIONAL),
    AD_44012("44012", AdType.MOTIVATIONAL),
    AD_44015("44015", AdType.MOTIVATIONAL),
    AD_55001("55001", AdType.FEED);

    /**
     * The constant's name, for example "AD_44001", not its code "44001". Renaming a constant
     * changes this value.
     */
    val adDes: String
        get() = name
}
