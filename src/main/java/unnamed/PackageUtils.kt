package unnamed

import android.os.Build
import com.blankj.utilcode.util.AppUtils

/** Package facts the app's reports carry. */
object PackageUtils {

    /** The SHA1 of the package's first signing certificate, or "" when it has none. */
    fun getSignature(packageName: String): String =
        AppUtils.getAppSignaturesSHA1(packageName).firstOrNull() ?: ""

    fun getVersionCode(packageName: String): Int = AppUtils.getAppVersionCode(packageName)

    /**
     * A null Build.TAGS becomes an empty string.
     */
    fun generateBuildTag(): String = Build.TAGS ?: ""
}
