package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.dalritro.pipi.route.service.INatureTabHelper

/** The nature tabs' helper that a module registers with ARouter, or null where none is. */
object TabHelperProvider {

    /**
     * Looked up anew on every call; null when no module provides the service.
     */
    fun provideHelper(): INatureTabHelper? = ARouter.getInstance().navigation(INatureTabHelper::class.java)
}
