package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.text.util.AESUtils
import com.blankj.utilcode.util.AppUtils
import com.brimelor.wallpaper.base.DeviceInformation
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener
import java.io.IOException
import java.util.Calendar
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject

/**
 * 数据分析上报封装统一管理
 */
object AnalyticsReporter {

    private val releaseServerUrl = EncodedStrings.decode("")
    private val debugServerUrl = EncodedStrings.decode("")
    private val firstLaunchKey = EncodedStrings.decode("")

    private var initialized = false

    /**
     * 初始化数据分析
     */
    fun init(context: Context) {

        if (!SdkSwitch.isEnabled())
            return

        if (!initialized) {
            initialized = true

            val options = SAConfigOptions(if (AppConfig.isDebug()) debugServerUrl else releaseServerUrl)
            options.enableHeatMap(true)
            options.setAutoTrackEventType(11)
                .enableLog(AppConfig.isDebug())
            // 初始化 SDK
            SensorsDataAPI.startWithConfigOptions(context, options)

            identifyUser()

            SensorsDataAPI.sharedInstance().enableLog(AppConfig.isDebug())
            //第一次启动
            profileFirstLaunch()

            registerCommonProperties()
            registerDynamicProperties()

            registerEventListener()
            setEventCallback()
            trackFragmentAppView()

            SensorsDataAPI.sharedInstance().trackInstallation(EncodedStrings.decode(""))
        }
    }

    /**
     * 公共属性到所有事件中
     */
    private fun registerCommonProperties() {
        val superProperties = JSONObject()
        superProperties.put(EncodedStrings.decode(""), AppConfig.getAppId())
        superProperties.put(EncodedStrings.decode(""), AppConfig.getChannel())
        superProperties.put(EncodedStrings.decode(""), AppConfig.getAppKey())
        superProperties.put(EncodedStrings.decode(""), AppConfig.getChannel())
        superProperties.put(EncodedStrings.decode(""), false)
        superProperties.put(EncodedStrings.decode(""), AppConfig.getAppId())
        superProperties.put(EncodedStrings.decode(""), AppUtils.getAppVersionCode().toString())
        superProperties.put(EncodedStrings.decode(""), AppUtils.getAppVersionCode())
        superProperties.put(EncodedStrings.decode(""), AppInfoProvider.getOsVersion())
        registerSuperProperties2(superProperties)
    }

    /**
     * 配置识别码
     */
    private fun buildDistinctId(): String {

        val buffer = StringBuffer()

        if (TextUtils.isEmpty(SdkBootstrap.processText(AppConfig.getAppId()))) {
            buffer.append(AppConfig.getAppId())
            buffer.append(EncodedStrings.decode(""))
            buffer.append(DeviceInformation.getDeviceId())
        } else {
            buffer.append(SdkBootstrap.processText(AppConfig.getAppId()))
            buffer.append(DeviceInformation.getDeviceId())
        }

        return buffer.toString()
    }

    /**
     * fragment页面统计
     */
    private fun trackFragmentAppView() {
        try {
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 配置identify映射关系
     */
    private fun identifyUser() {
        val distinctId = buildDistinctId()
        SensorsDataAPI.sharedInstance().identify(distinctId)
    }

    /**
     * 发送分析日志
     */
    private fun sendUsageReport() {
        val urlBuilder = StringBuffer()
        if (AppConfig.isDebug()) {
            urlBuilder.append(EncodedStrings.decode(""))
        } else {
            urlBuilder.append(EncodedStrings.decode(""))
        }
        urlBuilder.append(EncodedStrings.decode(""))
            .append(EncodedStrings.decode(""))
            .append(AESUtils.encrypt(DeviceInformation.getDeviceId()))
            .append(EncodedStrings.decode(""))
            .append(AppConfig.getAppId())

        val requestBuilder = RequestBuilder(System.currentTimeMillis().toString())
        val request = requestBuilder.buildRequest(urlBuilder.toString())
        val call = OkHttpClient.Builder().build().newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AdLogger2.log(EncodedStrings.decode(""), EncodedStrings.decode(""))
            }

            override fun onResponse(call: Call, response: Response) {
                AdLogger2.log(EncodedStrings.decode(""),
                    EncodedStrings.decode("") + response.code
                        + EncodedStrings.decode("") + response.message + "}")
            }
        })
    }

    /**
     * 注册动态属性
     */
    private fun buildSuperProperties(): JSONObject {
        val superProperties = JSONObject()
        val vipStatus = AppSessionManager.isVip()
        superProperties.put(EncodedStrings.decode(""), EncodedStrings.decode(if (vipStatus) "" else ""))
        return superProperties
    }

    /**
     * 第一次打开应用
     */
    private fun profileFirstLaunch() {

        val prefs = PreferenceStore2
        val isFirst = prefs.getSpUtils().getBoolean(firstLaunchKey, true)

        if (isFirst) {
            prefs.getSpUtils().put(firstLaunchKey, false)
            val firstLaunchProperties = JSONObject()
            firstLaunchProperties.put(EncodedStrings.decode(""), AppConfig.getAppId())
            firstLaunchProperties.put(EncodedStrings.decode(""), AppConfig.getChannel())
            firstLaunchProperties.put(EncodedStrings.decode(""), AppUtils.getAppName())
            firstLaunchProperties.put(EncodedStrings.decode(""), AppUtils.getAppVersionCode().toString())
            firstLaunchProperties.put(EncodedStrings.decode(""), AppUtils.getAppVersionCode())
            firstLaunchProperties.put(EncodedStrings.decode(""), AppInfoProvider.getNetworkType())
            SensorsDataAPI.sharedInstance().profileSetOnce(firstLaunchProperties)
        }
    }

    /**
     * 指定事件当天首次触发时发送分析日志并刷新
     */
    private fun setEventCallback() {
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(object : SensorsDataTrackEventCallBack {
            override fun onTrackEvent(eventName: String?, eventProperties: JSONObject?): Boolean {

                if (eventName == EncodedStrings.decode("") || eventName == EncodedStrings.decode("")) {
                    if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == PreferenceStore2.getSpUtils().getInt(EncodedStrings.decode(""), 0)) {
                        return true
                    }

                    PreferenceStore2.getSpUtils().put(EncodedStrings.decode(""), Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
                    sendUsageReport()
                    Handler(Looper.getMainLooper()).postDelayed({
                        flushSensorsData()
                    }, 300)
                }

                return true
            }

            /**
             * 发送sensors日志
             */
            private fun flushSensorsData() {

                SensorsDataAPI.sharedInstance().flush()
            }
        })
    }

    /**
     * 注册事件监听
     */
    private fun registerEventListener() {
        SensorsDataAPI.sharedInstance().addEventListener(object : SAEventListener {
            override fun trackEvent(event: JSONObject?) {
                val eventName = event?.optString(EncodedStrings.decode(""))
                eventName?.let {
                    if (eventName.startsWith(EncodedStrings.decode(""))) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            flushSensorsData()
                        }, 1000)
                    }
                }
            }

            override fun login() {
            }

            override fun logout() {
            }

            override fun identify() {
            }

            override fun resetAnonymousId() {
            }

            //发送sensors日志
            private fun flushSensorsData() {

                SensorsDataAPI.sharedInstance().flush()
            }
        })
    }

    /**
     * 注册公共属性
     * @param superProperties 注册所有事件都附带的的属性信息
     */
    fun registerSuperProperties2(superProperties: JSONObject) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties)
    }

    private fun registerDynamicProperties() {
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(object : SensorsDataDynamicSuperProperties {
            override fun getDynamicSuperProperties(): JSONObject? {
                return buildSuperProperties()
            }
        })
    }
}
