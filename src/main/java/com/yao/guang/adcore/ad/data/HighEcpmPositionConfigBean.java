package com.yao.guang.adcore.ad.data;

import java.util.List;

/**
 * The server's configuration of the high-eCPM ad pools (parsed with fastjson): the pools to keep filled,
 * those whose config failed, and the bottom pools.
 */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    /**
     * Bottom pools use BottomAdPoolConfig's item types, not the item types of this class.
     */
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** One pool: the position config its ads load with, how many to keep and how soon to retry. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int maxDuration;
        public int minDuration;
        public int stepCount;
        /**
         * A Double, so an absent limit is null, unlike the ints above, which read 0.
         */
        public Double bidLimitEcpm;

        @Override
        public boolean isSuccess() {
            // The base item reads as failed whatever errorMsg holds. Only
            // SuccessPositionConfigItem reports success, and ErrorPositionConfigItem inherits this
            // false.
            return false;
        }
    }

    /** A pool whose config the server sent. */
    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
        @Override
        public boolean isSuccess() {
            return true;
        }
    }

    /** A pool whose config failed on the server; {@code errorMsg} says why. */
    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
