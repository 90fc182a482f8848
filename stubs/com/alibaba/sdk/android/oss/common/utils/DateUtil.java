// Stand-in for the Aliyun OSS client's clock: the device time (no server skew is known here).
package com.alibaba.sdk.android.oss.common.utils;

public class DateUtil {
    public static long getFixedSkewedTimeMillis() {
        return System.currentTimeMillis();
    }
}
