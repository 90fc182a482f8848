package com.brimelor.base.ad

/** FULL, INSERT and MOTIVATIONAL ads show over the activity; FEED ads show in a container. */
enum class AdType {
    FULL,
    INSERT,
    MOTIVATIONAL,
    FEED
}
