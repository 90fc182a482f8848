package com.yao.guang.base.log;

/**
 * The SDK's log settings, as the reflective loader hands them back from the host's provider.
 */
public enum LogConfigE {
}
