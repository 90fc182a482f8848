package unnamed

import com.brimelor.wallpaper.base.enum_class.FunctionScene

/**
 * EventBus event that asks the main screen to show the tab whose page is [targetClassName] and,
 * on the home tab, the category of [scene].
 */
class NavigationEvent(
    private val targetClassName: String,
    private val scene: FunctionScene = FunctionScene.UNKNOWN
) {
    fun targetClassName(): String = targetClassName

    /**
     * UNKNOWN when the sender names only a tab.
     */
    fun scene(): FunctionScene = scene
}
