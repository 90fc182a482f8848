package unnamed

import android.app.Application

/** Starts the SDK services the app reads: its user info and its device-id session. */
object ExtraSdkInitializer {

    fun init(app: Application) {
        ServiceLocator.register(UserInfoService::class.java, UserInfoManager(app))
        SessionCleaner.getInstance().init(app, SdkBootstrap.getAdConfig())
    }
}
