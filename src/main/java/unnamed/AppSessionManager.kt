package unnamed

import androidx.core.text.util.AESUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.brimelor.base.AppStyle
import com.brimelor.base.ad.bean.AppConfigBean
import com.brimelor.base.bean.DeviceInfo
import com.brimelor.base.bean.DeviceUserInfo
import com.brimelor.base.message.DevicesLoginMessage
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.AppMode
import com.brimelor.wallpaper.base.DeviceInformation
import com.brimelor.wallpaper.base.MainBodyType
import com.brimelor.wallpaper.base.bean.MainTabBean
import com.brimelor.wallpaper.base.constants.Tag
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object AppSessionManager {
    private var appMode: AppMode = AppMode.IAA

    private var mainTab: MainTabBean? = null

    private val featureEnabled = false

    private var bodyType: MainBodyType = MainBodyType.COMPANY

    private var sessionInfo: Profile? = null
    var appConfig: AppConfigBean? = null
        @JvmName("appConfig") get
        @JvmName("appConfig") set
    private var localeTag = ""

    private var appExiting = false

    val gender: GenderEnum
        @JvmName("gender") get() {
            if (genderCache == null) reloadGender()
            return genderCache ?: GenderEnum.GIRL
        }

    private var genderCache: GenderEnum? = null

    fun getGender(): GenderEnum = gender

    /** The user's gender under the names the hair try-on events read it by. */
    fun currentScene(): GenderEnum = gender
    fun getCurrentStatus(): GenderEnum = gender
    fun getCurrentTab(): GenderEnum = gender

    private val genderKey: String = XorUtils.decodeStringLazy("")

    fun setGender(gender: GenderEnum) {
        SPUtils.getInstance().put(genderKey, gender.code)
        reloadGender()
    }

    private fun reloadGender() {
        genderCache = loadGenderFromPrefs()
    }

    private fun loadGenderFromPrefs(): GenderEnum {
        val code = SPUtils.getInstance().getInt(genderKey, -1)
        return when (code) {
            GenderEnum.BOY.code -> GenderEnum.BOY
            GenderEnum.GIRL.code -> GenderEnum.GIRL
            else -> GenderEnum.UNKNOWN
        }
    }

    private fun isControlAppStyle(): Boolean {
        val tab = mainTab
        return tab?.controlAppStyle ?: true
    }

    private fun getAppStyle(): AppStyle {
        val tab = mainTab
        return if (tab != null && !tab.naturalStatus) AppStyle.NO_NATURAL_MODE else AppStyle.NATURAL_MODE
    }

    fun getAppMode(): AppMode = appMode

    fun setAppMode(mode: AppMode) {
        appMode = mode
    }

    fun getMainTab(): MainTabBean? = mainTab

    fun setMainTab(tab: MainTabBean?) {
        mainTab = tab
    }

    fun getSessionToken(): String = sessionInfo?.username ?: ""

    fun setSessionInfo(info: Profile?) {
        sessionInfo = info
    }

    fun getSessionInfo(): Profile? = sessionInfo

    fun getAppConfig(): AppConfigBean? = appConfig

    fun getLocaleTag(): String = localeTag

    fun setAppConfig(config: AppConfigBean?) {
        appConfig = config
    }

    fun setLocaleTag(tag: String) {
        localeTag = tag
    }

    fun getLaunchCount(): Int =
        SPUtils.getInstance().getInt(XorUtils.decodeStringLazy(""), 0)

    val launchCount: Int
        @JvmName("launchCount") get() = getLaunchCount()

    fun isFirstLaunch(): Boolean = getLaunchCount() == 1

    fun incrementLaunchCount() {
        val current = getLaunchCount()
        Tag.secondaryTag(
            XorUtils.decodeStringLazy("") + (current + 1)
        )
        SPUtils.getInstance().put(
            XorUtils.decodeStringLazy(""),
            current + 1
        )
    }

    private var agreementKey: String =
        XorUtils.decodeStringLazy("")

    val isAgreementAccepted: Boolean
        get() = SPUtils.getInstance().getBoolean(agreementKey, false)

    fun saveAgreement() {
        SPUtils.getInstance().put(agreementKey, true)
    }

    fun isLoggedIn(): Boolean = SdkSwitch.isEnabled()

    val isLoggedIn: Boolean
        @JvmName("loggedIn") get() = isLoggedIn()

    fun saveAccountInfo(deviceUserInfo: DeviceUserInfo) {
        val json = GsonUtils.toJson(deviceUserInfo)
        SPUtils.getInstance().put(XorUtils.decodeStringLazy(""), json)
    }

    fun isCompanyBody(): Boolean = bodyType == MainBodyType.COMPANY

    fun isPersonalBody(): Boolean = bodyType == MainBodyType.PERSONAL

    val isVip: Boolean
        @JvmName("vip") get() = isVip()

    fun isVip(): Boolean {
        val info = loadAccountInfo()
        return info != null && info.vip == 1
    }

    fun getBodyType(): MainBodyType = bodyType

    fun setBodyType(bodyType: MainBodyType) {
        this.bodyType = bodyType
    }

    fun getAgreementKey(): String = agreementKey

    fun setAgreementKey(key: String) {
        agreementKey = key
    }

    fun canUseFeatureAsVip(): Boolean {
        return featureEnabled && isLoggedInWithCode()
    }

    fun isLoggedInWithCode(): Boolean {
        return SdkSwitch.isEnabled() &&
            AppConfig.getCountryCode() == XorUtils.decodeStringLazy("")
    }

    fun isTestBuild(): Boolean = false

    fun loadAccountInfo(): DeviceUserInfo? {
        val json = SPUtils.getInstance().getString(XorUtils.decodeStringLazy(""))
        return if (json.isNullOrEmpty()) null else GsonUtils.fromJson(json, DeviceUserInfo::class.java)
    }

    fun loadSessionInfo(): Profile? {
        sessionInfo?.let { return it }
        val json = SPUtils.getInstance().getString(XorUtils.decodeStringLazy(""))
        if (!json.isNullOrEmpty()) {
            val sInfo = GsonUtils.fromJson(json, Profile::class.java)
            sessionInfo = sInfo
        }
        return sessionInfo
    }

    fun hasSessionInfo(): Boolean = sessionInfo != null

    fun isIapMode(): Boolean = appMode == AppMode.IAP

    fun isIaaMode(): Boolean = appMode == AppMode.IAA

    interface LoginResultCallback {
        fun onResult(result: Int)
    }

    fun getLocalizedSubtitle(): String {
        return localizeByCountry(MessageTable.getSubtitles())
    }

    fun getLocalizedTitle(): String {
        return localizeByCountry(MessageTable.getTitles())
    }

    fun getLocalizedName(): String {
        return localizeByCountry(MessageTable.getNames())
    }

    // 当前国家没有对应文案时取默认项
    private fun localizeByCountry(texts: HashMap<String, String>): String {
        val cc = AppConfig.getCountryCode()
        return if (texts.keys.contains(cc)) {
            texts[cc]!!
        } else {
            texts[XorUtils.decodeStringLazy("")]!!
        }
    }

    fun exitApp() {
        ActivityUtils.finishAllActivities()
        appExiting = false
    }

    fun isAppExiting(): Boolean = appExiting

    fun isExiting(): Boolean = isAppExiting()

    fun markAppExiting() {
        appExiting = true
    }

    /** After a payment: logs the device in again so that the stored account (and its VIP state) is renewed. */
    fun cachedGender() = fetchDeviceLogin()

    fun fetchDeviceLogin(callback: LoginResultCallback? = null) {
        ActionSender().sendPlainE(object : ApiCallbacks.JsonCallback {
            override fun onSuccess(responseData: JSONObject?) {
                val jsonStr = if (responseData == null) {
                    null
                } else {
                    responseData.optString(XorUtils.decodeStringLazy(""))
                }
                val config = if (jsonStr == null) {
                    null
                } else {
                    GsonUtils.fromJson(jsonStr, DeviceInfo::class.java)
                }
                if (config != null) {
                    val info = config.accountInfo
                    if (info != null) {
                        saveAccountInfo(info)
                        EventBus.getDefault().post(DevicesLoginMessage(info))
                        callback?.onResult(1)
                    }
                }
            }

            override fun onFailure(error: JSONObject?) {
                val cb = callback
                cb?.onResult(0)
            }
        })
    }

    fun getSessionHeaders(): JSONObject = buildReportJson()

    fun buildReportJson(): JSONObject {
        val ts = System.currentTimeMillis()
        val appJson = JSONObject()

        appJson.put(XorUtils.decodeStringLazy(""), AppConfig.getAppId())
        appJson.put(
            XorUtils.decodeStringLazy(""),
            AppConfig.getAppId()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            AESUtils.encrypt(DeviceInformation.getDeviceId())
        )
        appJson.put(XorUtils.decodeStringLazy(""), ts)
        appJson.put(
            XorUtils.decodeStringLazy(""),
            AESUtils.generateSign(
                ts, XorUtils.decodeStringLazy("")
            )
        )
        appJson.put(XorUtils.decodeStringLazy(""), XorUtils.decodeStringLazy(""))
        appJson.put(XorUtils.decodeStringLazy(""), XorUtils.decodeStringLazy(""))
        appJson.put(
            XorUtils.decodeStringLazy(""),
            PackageUtils.getSignature(AppConfig.getPackageName())
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            PackageUtils.getVersionCode(AppConfig.getPackageName())
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            PackageUtils.getVersionCode(AppConfig.getPackageName()).toString()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            PackageUtils.getSignature(AppConfig.getPackageName())
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            DeviceInformation.getAndroidId()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            DeviceInformation.getAndroidId()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            DeviceInformation.getOsVersion()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            DeviceInformation.getBrand()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            PackageUtils.generateBuildTag()
        )
        appJson.put(XorUtils.decodeStringLazy(""), XorUtils.decodeStringLazy(""))
        appJson.put(
            XorUtils.decodeStringLazy(""),
            AppConfig.getToken()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            AppConfig.getCountryCode()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            AppConfig.getCountryCode()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            DeviceInformation.getOsVersion()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            DeviceInformation.getScreenResolution()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            DeviceInformation.getModel()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            DeviceInformation.getDeviceType()
        )
        appJson.put(
            XorUtils.decodeStringLazy(""),
            SdkSwitch.isEnabled()
        )
        // 性别未设置时不上报
        val ec = loadGenderFromPrefs()
        if (ec !== GenderEnum.UNKNOWN) {
            appJson.put(XorUtils.decodeStringLazy(""), ec.code)
        }

        return appJson
    }
}
