package unnamed

import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.DeviceInformation

/**
 * The app's facts for statistics: what MainApplication hands in at start (names, version, ids,
 * channel), and the device's and the session's own values read when asked.
 */
object AppInfoProvider {

    /**
     * Not synchronized. A key is absent until its setter runs, and a later call replaces the
     * value.
     */
    private val info = HashMap<String, Any>()

    /**
     * Each setter stores under its own fixed key; calling it again replaces the previous value.
     */
    fun setMainActivityName(name: String) { info["mainActivityName"] = name }
    fun setVersionName(versionName: String) { info["versionName"] = versionName }
    fun setVersionCode(versionCode: Int) { info["versionCode"] = versionCode }
    fun setAppId(appId: String) { info["appId"] = appId }
    fun setAppKey(appKey: String) { info["appKey"] = appKey }
    fun setAppSecret(appSecret: String) { info["appSecret"] = appSecret }
    fun setCountry(country: String) { info["country"] = country }
    fun setLanguage(language: String) { info["language"] = language }
    fun setConnectType(connectType: String) { info["connectType"] = connectType }
    fun setUserId(userId: String) { info["userId"] = userId }
    fun setDeviceId(deviceId: String) { info["deviceId"] = deviceId }
    fun setOaid(oaid: String) { info["oaid"] = oaid }
    fun setAndroidId(androidId: String) { info["androidId"] = androidId }
    fun setImei(imei: String) { info["imei"] = imei }
    fun setMacAddress(macAddress: String) { info["macAddress"] = macAddress }
    fun setUserAgent(userAgent: String) { info["userAgent"] = userAgent }
    fun setChannel(channel: String) { info["channel"] = channel }
    fun setSubChannel(subChannel: String) { info["subChannel"] = subChannel }
    fun setAppName(appName: String) { info["appName"] = appName }
    fun setDisplayName(displayName: String) { info["displayName"] = displayName }

    /** The version code handed in at start, as text ("" before). */
    fun appCode(): String = info["versionCode"]?.toString() ?: ""

    /** The signed-in session's user name, "" without one. */
    fun getUserName(): String = AppSessionManager.loadSessionInfo()?.username ?: ""

    /**
     * Read from the device on every call, not from the map, so setDeviceId does not change what
     * this returns.
     */
    fun getDeviceId(): String = DeviceInformation.getDeviceId()

    fun getOsVersion(): String = DeviceInformation.getOsVersion()

    /**
     * Read on every call, so it follows changes of network while the app runs.
     */
    fun getNetworkType(): String = NetworkInfo2.getNetworkType(Utils.getApp())
}
