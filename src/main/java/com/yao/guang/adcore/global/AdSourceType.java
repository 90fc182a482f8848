package com.yao.guang.adcore.global;

/**
 * The kind of ad a loader serves; ERROR marks a loader that has no ad to serve.
 */
public enum AdSourceType {
    SPLASH,
    FEED,
    INTERACTION,
    REWARD_VIDEO,
    FULL_VIDEO,
    /**
     * Adding a kind before ERROR shifts its ordinal and those of the kinds after it.
     */
    ERROR
}
