package unnamed

import android.graphics.Color

/**
 * parseColor throws IllegalArgumentException for text it cannot read. isSampleUrl takes any
 * non-empty text as a sample.
 */
object ColorUtils2 {

    /** A colour from its "#RRGGBB" / "#AARRGGBB" text or its name, as [Color.parseColor] reads it. */
    fun parseColor(colorString: String): Int = Color.parseColor(colorString)

    /** An image-to-video pick is a sample when it carries the sample's origin URL. */
    fun isSampleUrl(url: String?): Boolean = !url.isNullOrEmpty()
}

/** [ColorUtils2.parseColor] on the receiver. */
fun String.parseColor(): Int = ColorUtils2.parseColor(this)
