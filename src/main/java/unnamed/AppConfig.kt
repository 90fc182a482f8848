package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import java.util.Locale

/**
 * The app's start-up settings, handed in by MainApplication through [init].
 */
object AppConfig {

    /**
     * Set by init; reading it, context or getPackageName before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context
        private set

    /**
     * Builder defaults until init, so the getters read defaults instead of failing.
     */
    private var config: ConfigInfo = ConfigInfo.Builder().build()

    val context: Context
        get() = applicationContext

    fun init(application: Application, configInfo: ConfigInfo) {
        applicationContext = application.applicationContext
        config = configInfo
    }

    fun getAppId(): String = config.productId

    fun getAppKey(): String = config.appKey

    fun getChannel(): String = config.channel

    fun getPackageName(): String = applicationContext.packageName

    /**
     * Read from the device locale at each call, so it can be empty for a locale without a country.
     */
    fun getCountryCode(): String = Locale.getDefault().country

    /** 0 test, 1 release, 2 pre-release: the one the debug screen stored, else the start-up config's. */
    fun getServerType(): Int = PreferenceStore2.store().all[StringDecoder.decode("")] as? Int ?: config.env

    fun currentEnvironment(): Int = getServerType()

    fun isDebug(): Boolean = AppUtils.isAppDebug()

    fun isDebugBuild(): Boolean = isDebug()

    /** The signed-in session's token; "" without one. */
    fun getToken(): String = AppSessionManager.getSessionInfo()?.token ?: ""

    /** The main screen reports that its window gained focus; nothing in the app acts on it. */
    fun onAppFocused(activity: Activity) {
    }
}
