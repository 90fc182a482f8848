package unnamed

import com.blankj.utilcode.util.SPUtils

/** The app's own preference store (the debug screen's settings, the daily report marks). */
object PreferenceStore2 {

    fun getSpUtils(): SPUtils = SPUtils.getInstance()

    /**
     * Another name for getSpUtils; both return SPUtils' default store.
     */
    fun store(): SPUtils = getSpUtils()
}
