package unnamed

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils

/**
 * Checks runtime permissions and names them for the user, by the system's own permission labels.
 */
object PermissionChecker {

    fun isGranted(permissions: List<String>): Boolean = PermissionUtils.isGranted(*permissions.toTypedArray())

    fun toPermissionNames(permissions: List<String>): List<String> {
        val pm = Utils.getApp().packageManager
        // Names are made unique afterwards, since several permissions can share one label.
        return permissions.map { permission ->
            try {
                // Unknown permissions throw; the raw permission string is shown in their place.
                pm.getPermissionInfo(permission, 0).loadLabel(pm).toString()
            } catch (e: Exception) {
                permission
            }
        }.distinct()
    }

    fun formatPermissionNames(names: List<String>): String = names.joinToString("、")
}
