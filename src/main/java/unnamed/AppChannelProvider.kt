package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.dalritro.pipi.route.service.INatureTabHelper

/** The app's distribution channel and what depends on it at start. */
object AppChannelProvider {

    /** The channel the app is started with ([AppConfig]). */
    fun getChannel(): String = AppConfig.getChannel()

    /**
     * channel() and channelName() both return getChannel(); callers use either name.
     */
    fun channel(): String = getChannel()

    fun channelName(): String = getChannel()

    /** Extra SDKs stay off until the user has accepted the agreement. */
    fun isRestricted(): Boolean = !AppSessionManager.isAgreementAccepted

    /** The tabs come from the tab service when one is registered with ARouter. */
    fun useRemoteTabs(): Boolean = ARouter.getInstance().navigation(INatureTabHelper::class.java) != null
}
