package com.brimelor.wallpaper.base.enum_class

/** The making function a flow runs for; [code] keys the per-scene usage counts. */
enum class FunctionScene(val code: Int) {
    /**
     * Codes key the stored usage counts, so each one must stay unique and unchanged.
     */
    UNKNOWN(0),
    VIDEO_FACE_CHANGE(1),
    VIDEO_FACE_CHANGE_FIRST_MAKE(2),
    IMG_FACE_CHANGE(3),
    DUAL_FACE_IMG(4),
    PORTRAIT_DRIVER(5),
    HAIR_CHANGE(6),
    AGE_CHANGE_YOUNG(7),
    AGE_CHANGE_OLD(8),
    IMG_TO_VIDEO(9),
    LAST_NAME_AVATAR(10),
    IMG_STICKER(11),
    SUBJECT_LIST(12),
    VIP_MAKE_FREE_TRIAL(13);

    /**
     * This is just the constant name, so renaming a constant changes this text.
     */
    val des: String
        get() = name
}
