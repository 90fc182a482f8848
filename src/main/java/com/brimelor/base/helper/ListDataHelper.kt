package com.brimelor.base.helper

class ListDataHelper {

    /** The ad slot a list position holds, if any. */
    enum class ListAdType {
        NULL,
        FIXED_AD,
        N21_AD
    }
}
