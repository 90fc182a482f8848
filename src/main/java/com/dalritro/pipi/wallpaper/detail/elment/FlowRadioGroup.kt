package com.dalritro.pipi.wallpaper.detail.elment

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * A RadioGroup that lays its buttons out in rows, starting a new row when the next one no longer fits.
 */
class FlowRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        // With an UNSPECIFIED width the size carries no limit, so nothing wraps and all buttons
        // share one row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // No width is counted as used, so a child may measure as wide as the whole group.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            // RadioGroup's params extend MarginLayoutParams, so this cast holds for children it
            // generated.
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Wraps only when the child overflows and the row already has one; a child wider than
            // the group sits alone. Example: width 300, padding 10 each side, x 200, w 100 gives
            // 300 > 290, so a new row starts.
            if (!unbounded && x + w > maxWidth - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            x += w
            widest = maxOf(widest, x)
            rowHeight = maxOf(rowHeight, h)
        }
        // widest already includes the left padding; only the right padding is added here.
        val width = resolveSize(widest + paddingRight, widthMeasureSpec)
        val height = resolveSize(y + rowHeight + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Same wrap rule as onMeasure, checked against the final width, so the rows placed
            // match the rows measured.
            if (x + w > maxWidth - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            // The margins sit inside the slot of width w that the child takes up in its row.
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
    }
}
