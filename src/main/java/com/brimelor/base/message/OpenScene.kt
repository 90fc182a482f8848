package com.brimelor.base.message

/** The scene a page is opened in (SceneState.scene). */
enum class OpenScene {
    /**
     * COMMON is the only scene.
     */
    COMMON
}
