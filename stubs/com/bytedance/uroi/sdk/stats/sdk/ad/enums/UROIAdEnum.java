// Stand-in for ByteDance UROI's ad enums (not served): the ad networks its reports name.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    private UROIAdEnum() {
    }

    public enum ADN {
        bytedance_pangle,
        gdt,
        baidu,
        other
    }
}
