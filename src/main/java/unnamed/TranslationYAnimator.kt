package unnamed

import android.animation.ObjectAnimator
import android.view.View

/**
 *@des 从下往上位移动画
 */
class TranslationYAnimator : ViewAnimation {
    override fun animate(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        animator.setDuration(300)
        animator.start()
    }
}
