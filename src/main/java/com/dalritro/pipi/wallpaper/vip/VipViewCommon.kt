package com.dalritro.pipi.wallpaper.vip

import com.brimelor.base.bean.BaseBean
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

/** What the VIP views share: where they were opened from, and how the grant view closed. */
object VipViewCommon {

    /** The place that opened a VIP view. */
    enum class GrantScene {
        UNKNOWN,
        FIRST_LAUNCH,
        OTHER_LAUNCH,
        HOME_ENTRY,
        MINE_ENTRY,
        PORTRAIT_DRIVER_ENTRY,
        FUNCTION_UNLOCK
    }

    /** The state the grant view closes in; its listener is told accordingly. */
    enum class ViewState {
        COMMON,
        GRANT_SUCCESS
    }

    /** What a caller hands to a VIP view: the scene, the function it unlocks and the material. */
    class GrantParams(
        val grantScene: GrantScene = GrantScene.UNKNOWN,
        val functionScene: FunctionScene = FunctionScene.UNKNOWN,
        val material: MaterialBean? = null,
        val bgVideoResId: Int = 0
    ) {
        /** A function's own unlock. */
        constructor(scene: FunctionScene) : this(GrantScene.FUNCTION_UNLOCK, scene)

        /** An unlock for a make that is not a material (the hair try-on's option). */
        constructor(grantScene: GrantScene, functionScene: FunctionScene, bean: BaseBean?) :
            this(grantScene, functionScene, bean as? MaterialBean)

        /**
         * bean and item() both return material, under the names callers use.
         */
        val bean: MaterialBean?
            get() = material

        fun grantScene(): GrantScene = grantScene

        fun functionScene(): FunctionScene = functionScene

        fun item(): MaterialBean? = material

        fun bgVideoResId(): Int = bgVideoResId
    }
}
