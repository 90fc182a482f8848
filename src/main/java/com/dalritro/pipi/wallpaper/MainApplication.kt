package com.dalritro.pipi.wallpaper

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.networkv2.NetConfigHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dalritro.pipi.wallpaper.main.MainActivity

import org.json.JSONObject

import unnamed.ActivityStackManager
import unnamed.AdLogger2
import unnamed.AnalyticsReporter
import unnamed.AppChannelProvider
import unnamed.AppConfig
import unnamed.AppInfoProvider
import unnamed.AppSessionManager
import unnamed.AppStartupHelper
import unnamed.ConfigInfo
import unnamed.DebugSwitchHelper
import unnamed.ExtraSdkInitializer
import unnamed.HttpHeaderManager
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.PackageHelper
import unnamed.SdkSwitch
import unnamed.StringDecoder

class MainApplication : Application(){



    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        initStatistics()
    }

    override fun onCreate() {
        super.onCreate()
        Tag.log(
            StringDecoder.decode("") + System.currentTimeMillis()
        )

        if (AppConfig.isDebug()) {
            AdLogger2.setDebug(true)
        }
        setApplication(this)
        initOnMainProcess()
    }

    private fun initOnMainProcess() {
        val myPackage = PackageHelper.getProcessName(this)
        if (myPackage != this.packageName) { // 仅在主进程中初始化
            return
        }
        initConfig()
        NetConfigHelper.init(this)
        if (!AppChannelProvider.isRestricted()) {
            ExtraSdkInitializer.init(this)
        }
        AnalyticsReporter.init(this)
        SdkSwitch.init()
        AppStartupHelper.init()
        setInstance(this)
        // 注册Activity生命周期监听
        registerActivityLifecycleCallbacks(ActivityStackManager)

        initHttpHeaders() // 初始化HTTP请求头
        initDebugSettings()
        initARouter() // ARouter
        initSmartRefresh()
    }

    private fun initARouter() {
        if (AppConfig.isDebug()) {
            ARouter.openLog()     // 打印日志
            ARouter.openDebug()   // 开启调试模式
            ARouter.printStackTrace() // 打印日志的时候打印线程堆栈
        }
        ARouter.init(this)
    }


    private fun initDebugSettings() {
        // 仅在Debug下生效
        if (AppConfig.isDebug()) {
            DebugSwitchHelper.setSwitchProvider(object : DebugSwitchHelper.SwitchProvider{
                override fun isSdkEnabled(): Boolean {
                    return SdkSwitch.isSdkEnabled()
                }

                override fun isSessionEnabled(): Boolean {
                    return SdkSwitch.isSessionEnabled()
                }
            })
        }
    }

    private fun initHttpHeaders() {
        HttpHeaderManager.setHeaderProvider(object : HttpHeaderManager.HeaderProvider{
            override fun getHeaders(): JSONObject? {
                return if (SdkSwitch.isSessionEnabled()) {
                    return AppSessionManager.getSessionHeaders()
                } else null
            }

        })
    }

    private fun initStatistics() {
        val appInfo = AppInfoProvider
        appInfo.setMainActivityName(MainActivity::class.java.canonicalName ?: StringDecoder.decode(""))
        appInfo.setVersionName(StringDecoder.decode(""))
            appInfo.setVersionCode(1010)
        appInfo.setAppId(StringDecoder.decode(""))
            appInfo.setAppKey(StringDecoder.decode(""))
        appInfo.setAppSecret(StringDecoder.decode(""))

        appInfo.setCountry("")
        appInfo.setLanguage("")
        appInfo.setConnectType("")
        appInfo.setUserId("")
        appInfo.setDeviceId("")
        appInfo.setOaid("")
        appInfo.setAndroidId("")
        appInfo.setImei("")
        appInfo.setMacAddress("")
        appInfo.setUserAgent("")
        appInfo.setChannel(StringDecoder.decode(""))
        appInfo.setSubChannel("")
        appInfo.setAppName(StringDecoder.decode(""))
        appInfo.setDisplayName(StringDecoder.decode(""))
    }


    private fun initConfig() {
        val cfgInfo = ConfigInfo.Builder()
            .setEnv(1)
            .setProductId(StringDecoder.decode(""))
            .setChannel("")
            .setAppSecret(StringDecoder.decode(""))
            .setAppKey("")
            .build()
        AppConfig.init(getInstance(), cfgInfo)
    }


    private fun initSmartRefresh() {
        //设置 Header 为 Material风格
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createHeader(this, context, layout)
        }
        //设置 Footer 为 经典
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createFooter(this, context, layout)
        }
    }
    companion object {
        private var instance: MainApplication? = null
        @JvmField
        var application: MainApplication? = null

        fun setApplication(application: MainApplication){
            this.application = application
        }

        fun setInstance(application: MainApplication?){
            this.instance = application
        }


        /**
         * 获取全局的Application
         */
        fun getInstance(): MainApplication {
            return application
                ?: throw UninitializedPropertyAccessException(StringDecoder.decode(""))
        }


        fun getInstanceOrNull(): MainApplication? {
            return instance
        }

        private fun createHeader(
            application: MainApplication,
            context: Context,
            layout: RefreshLayout,
        ): RefreshHeader {
            return MaterialHeader(application)
        }

        private fun createFooter(
            application: MainApplication,
            context: Context,
            layout: RefreshLayout,
        ): RefreshFooter {
            return ClassicsFooter(application)
        }
    }
}
