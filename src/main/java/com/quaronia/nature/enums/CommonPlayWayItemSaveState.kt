package com.quaronia.nature.enums

/** The outcome of saving a play-way result: not saved yet, saved now, failed, or saved before. */
enum class CommonPlayWayItemSaveState {
    NONE,
    SUCCESS,
    FAILED,
    SAVED
}
