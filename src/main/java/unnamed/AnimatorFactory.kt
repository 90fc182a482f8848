package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * Makes a popup's show and dismiss animators (fade and scale); the popup sets itself as their
 * target.
 */
class AnimatorFactory private constructor() {
    /**
     * Starts at DEFAULT, the only preset.
     */
    private var type = AnimatorType.DEFAULT

    fun setType(type: AnimatorType) = apply { this.type = type }

    fun withPreset(type: AnimatorType) = setType(type)

    fun createEnter(): Animator = animator(0f, 1f)

    fun createExit(): Animator = animator(1f, 0f)

    fun toShow() = createEnter()

    fun toDismiss() = createExit()

    private fun animator(from: Float, to: Float): Animator {
        // Scale follows alpha between 0.8 and 1: enter goes 0.8 to 1, exit goes 1 to 0.8.
        val scaleFrom = 0.8f + 0.2f * from
        val scaleTo = 0.8f + 0.2f * to
        return ObjectAnimator().apply {
            setValues(
                PropertyValuesHolder.ofFloat(View.ALPHA, from, to),
                PropertyValuesHolder.ofFloat(View.SCALE_X, scaleFrom, scaleTo),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleFrom, scaleTo)
            )
            duration = DURATION
        }
    }

    companion object {
        private const val DURATION = 200L

        /**
         * Each call makes a fresh factory, so a type set on one never carries over to another.
         */
        fun getInstance() = AnimatorFactory()

        fun create() = getInstance()
    }
}

typealias PopupAnimatorFactory = AnimatorFactory
