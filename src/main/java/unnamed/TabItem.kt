package unnamed

import androidx.fragment.app.Fragment

/** One tab of the main screen's bottom bar: its title, page and the icons for its two states. */
class TabItem {
    var title: String = ""
    var fragment: Fragment? = null
    /**
     * The icons are resource ids, and the default 0 is no valid resource, so unset icons show
     * nothing usable.
     */
    var selectedIcon: Int = 0
    var normalIcon: Int = 0

    fun title(): String = title

    fun fragment(): Fragment? = fragment

    fun selectedIconRes(): Int = selectedIcon

    fun normalIconRes(): Int = normalIcon
}
