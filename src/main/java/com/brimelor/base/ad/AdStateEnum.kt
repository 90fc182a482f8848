package com.brimelor.base.ad

/** Where one app-side ad load stands (`AdLoader2.getState()`). */
enum class AdStateEnum {
    INITIAL,
    LOADED,
    LOAD_FAILED,
    TIMEOUT,
    SHOWED,
    SHOW_FAILED,
    FINISH,
    CLOSE
}
