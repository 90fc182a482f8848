package com.dalritro.pipi.wallpaper.functions.dual_face_change.making

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dalritro.pipi.wallpaper.R

/** The making page's wait: the seconds the make is expected to take yet. */
class DualFaceCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * seconds is the string's only format argument.
     */
    fun setCountdown(seconds: Int) {
        text = context.getString(R.string.dual_face_countdown, seconds)
    }
}
