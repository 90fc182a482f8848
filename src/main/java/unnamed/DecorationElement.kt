package unnamed

/**
 * What the selection frame of a sticker container draws around: the selected element and how many
 * elements the container holds. The companion keeps the frame's sizes in pixels, which the
 * decoration views set when they load their icons: the corner handles' size and the guide button's.
 */
class DecorationElement(val element: BaseElement, private val count: Int) {

    /**
     * Fixed when the element is made.
     */
    fun itemCount(): Int = count

    companion object {
        /**
         * Zero until a decoration view sets them. They are shared by every element, so the last
         * view to load wins.
         */
        private var handleSize = 0
        private var guideWidth = 0
        private var guideHeight = 0

        fun handleSize(): Int = handleSize

        fun guideWidth(): Int = guideWidth

        fun guideHeight(): Int = guideHeight

        fun setHandleSize(size: Int) {
            handleSize = size
        }

        fun setGuideWidth(width: Int) {
            guideWidth = width
        }

        fun setGuideHeight(height: Int) {
            guideHeight = height
        }
    }
}
