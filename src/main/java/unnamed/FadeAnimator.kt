package unnamed

/**
 * Creates a fade in/out animation.
 */
class FadeAnimator : BaseAnimator() {
    private var duration: Long = 300
    override fun animateIn() {
        view.animate()
            .alpha(1f)
            .setDuration(duration)
            .withLayer()
            .start()
    }

    override fun resetToHidden() {
        view.alpha = 0f
    }

    override fun animateOut() {
        if (disabled) {
            return
        }
        prepareAnimator(view.animate().alpha(0f).setDuration(duration).withLayer()).start()
    }
}
