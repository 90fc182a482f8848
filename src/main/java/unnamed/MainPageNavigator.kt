package unnamed

import com.dalritro.pipi.wallpaper.home.fragment.MainFragment
import org.greenrobot.eventbus.EventBus

/** Asks the main screen for its default page, the home tab. */
object MainPageNavigator {

    fun toDefaultPage() {
        // The event carries the fragment's class name. It is not sticky, so only subscribers
        // registered at the moment of posting receive it.
        EventBus.getDefault().post(NavigationEvent(MainFragment::class.java.name))
    }
}
