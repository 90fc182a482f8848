package com.yao.guang.adcore.ad.data;

import java.util.List;

/**
 * The bottom ad pools (the pools filled as a last resort), from the high-eCPM config.
 */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    /**
     * The no-argument constructor lets fastjson create the bean before it fills the fields.
     */
    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /** One bottom pool: the position config its ads load with. */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
    }

    /** A pool whose config the server sent, and how many ads it keeps at least. */
    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        /**
         * 0 when the JSON omits it.
         */
        public int minCacheAdCount;
    }

    /** A pool whose config failed on the server. */
    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        @Override
        public boolean isSuccess() {
            // Always failed, whatever errorMsg holds. The success item keeps PositionConfigBean's
            // errorMsg check instead.
            return false;
        }
    }
}
