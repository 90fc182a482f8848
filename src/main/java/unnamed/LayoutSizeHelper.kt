package unnamed

/** Sizes the camera's preview: a 3:4 picture as wide as the space, no taller than it. */
object LayoutSizeHelper {

    /**
     * Division rounds down: width 900 gives 1200 unless the height is smaller, e.g. a height of
     * 1000 gives 1000.
     */
    fun calculateImageResizeHeight(width: Int, height: Int): Int = minOf(width * 4 / 3, height)
}
