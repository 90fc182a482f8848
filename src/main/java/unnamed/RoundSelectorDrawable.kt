package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** The frame of a list item: a rounded outline when the item is selected, nothing when it is not. */
class RoundSelectorDrawable(selected: Boolean) : GradientDrawable() {
    init {
        // Uses the system density, so the corners and outline scale with the screen. For example,
        // density 3 gives 36 px corners and a 6 px outline.
        val density = Resources.getSystem().displayMetrics.density
        cornerRadius = 12 * density
        setColor(Color.TRANSPARENT)
        if (selected) setStroke((2 * density).toInt(), Color.parseColor("#FFFFCA28"))
    }
}
