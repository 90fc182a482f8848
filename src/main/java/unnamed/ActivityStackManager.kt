package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's open activities, oldest first; registered by the application at its start. */
object ActivityStackManager : Application.ActivityLifecycleCallbacks {

    /**
     * Oldest first, so the last entry is the most recently created activity, not necessarily the
     * one in front. The list has no lock, and the lifecycle callbacks that change it run on the
     * main thread.
     */
    val activities = mutableListOf<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Removing the activity on destroy keeps the list from holding finished activities.
     */
    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
