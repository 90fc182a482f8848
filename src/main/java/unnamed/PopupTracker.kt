package unnamed

import android.view.View
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps the app's popups that are showing: the base popups register on attach and leave on detach.
 */
object PopupTracker {

    /**
     * Weak keys: a popup dropped without detaching does not stay in the set.
     */
    private val showing: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    fun onPopupAttached(popup: View) {
        showing.add(popup)
    }

    fun onPopupDetached(popup: View) {
        showing.remove(popup)
    }
}
