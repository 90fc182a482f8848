package com.brimelor.wallpaper.base.modify

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.RelativeLayout
import unnamed.StringDecoder
import kotlin.math.abs

open class DragViewLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, i: Int = 0
) : RelativeLayout(context, attributeSet, i) {
    var floatLayoutParams: WindowManager.LayoutParams? = null
    // Pixels the touch must move before treating it as a drag rather than a tap.
    var mTouchSlop = 0
    // Last touch position in raw (screen) coordinates.
    var mLastX = 0
    var mLastY = 0
    var isDrag = false
    var mWidth = 0
    var mHeight = 0
    var mWindowManager: WindowManager
    var mScreenWidth = 0
    var mScreenHeight = 0
    private var touchRawX = 0f
    private var touchRawY = 0f
    private var touchX = 0f
    var yInView = 0f

    init {
        // Grab the window manager and measure the usable screen box.
        mScreenWidth = context.resources.displayMetrics.widthPixels
        mScreenHeight = context.resources.displayMetrics.heightPixels
        // Derive the touch slop from the current device configuration.
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        mWindowManager = context.getSystemService(StringDecoder.decode("")) as WindowManager
    }

    /**
     * Animate the floating window to the nearest horizontal edge after a drop.
     */
    private fun animateToEdge() {
        val valueAnimator: ValueAnimator
        val params = floatLayoutParams!!
        // Pick the near edge along X depending on which side of the screen we are on.
        valueAnimator = if (params.x < mScreenWidth / 2) {
            // Closer to the left edge.
            ValueAnimator.ofInt(floatLayoutParams!!.x, 0)
        } else {
            // Closer to the right edge.
            ValueAnimator.ofInt(floatLayoutParams!!.x, mScreenWidth - mWidth)
        }
        valueAnimator.duration = 200L
        valueAnimator.addUpdateListener { valueAnimator1: ValueAnimator ->
            floatLayoutParams!!.x = valueAnimator1.animatedValue as Int
            mWindowManager.updateViewLayout(this, floatLayoutParams)
        }
        valueAnimator.start()
    }

    /**
     * Update the window origin. Normally the view follows the finger; when [z] is true,
     * the window is snapped to the current half of the screen (left edge or right edge in X).
     */
    private fun updateWindowPosition(z: Boolean) {
        // Track the finger directly unless we were asked to snap to a screen half.
        var i = (touchRawX - touchX).toInt()
        // Y is always derived from the finger's raw position.
        var i2 = (touchRawY - yInView).toInt()
        if (z) {
            i = if (isOnRightHalf) mScreenWidth else 0
        }
        // Keep the Y bounded to the visible screen area.
        if (i2 < 0) {
            i2 = 0
        }
        if (i2 > mScreenHeight - mHeight) {
            i2 = mScreenHeight - mHeight
        }
        // Apply the new coordinates and request a layout update.
        floatLayoutParams!!.x = i
        floatLayoutParams!!.y = i2
        mWindowManager.updateViewLayout(this, floatLayoutParams)
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_UP -> {
                // If the gesture stayed a drag, animate to the nearest edge; otherwise ignore.
                if (isDrag) {
                    animateToEdge()
                    isDrag = false
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // Seed last-touch coordinates so the first MOVE computes a clean delta.
                mLastX = motionEvent.rawX.toInt()
                mLastY = motionEvent.rawY.toInt()
                yInView = motionEvent.y
                touchX = motionEvent.x
                touchRawX = motionEvent.rawX
                touchRawY = motionEvent.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Compute the delta since the last MOVE so we can decide drag vs. tap below.
                val abs = abs(motionEvent.rawX.toInt() - mLastX)
                val abs2 = abs(motionEvent.rawY.toInt() - mLastY)
                // Promote the gesture to a drag only once it has travelled past the slop.
                if (abs > mTouchSlop || abs2 > mTouchSlop) {
                    isDrag = true
                }
                // Remember the current touch coordinates for the next MOVE / ACTION_UP.
                touchRawX = motionEvent.rawX
                touchRawY = motionEvent.rawY
                mLastX = motionEvent.rawX.toInt()
                mLastY = motionEvent.rawY.toInt()
                // Move the window to follow the finger (not snapping to a half).
                updateWindowPosition(false)
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Remember the view's own size after the first layout pass.
        if (mWidth == 0) {
            mWidth = width
            mHeight = height
        }
    }

    val isOnRightHalf: Boolean
        get() = touchRawX > mScreenWidth / 2

    /**
     * Create the floating-window LayoutParams (top-left gravity) and
     * attach this view as a WindowManager window.
     */
    fun showFloatView() {
        // Wrap-content panel window that does not take focus.
        floatLayoutParams = WindowManager.LayoutParams(-2, -2, 1000, 552, 1)
        floatLayoutParams!!.gravity = Gravity.LEFT or Gravity.TOP
        // Start at the left edge, slightly above the vertical centre.
        floatLayoutParams!!.x = 0
        floatLayoutParams!!.y = (mScreenHeight * 0.4).toInt()
        mWindowManager.addView(this, floatLayoutParams)
    }
}
