package unnamed

import android.content.Context
import android.preference.PreferenceManager

/** Flags kept in the app's default preferences. */
object PreferenceHelper {

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue)

    fun putBoolean(context: Context, key: String, value: Boolean) {
        // apply writes in the background; a read right after still sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply()
    }
}
