package unnamed

import android.view.View

/** An animation run on a view. */
interface ViewAnimation {
    /**
     * Runs on the view passed in; the interface keeps no view of its own.
     */
    fun animate(view: View)
}
