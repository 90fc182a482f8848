/*
 * Text view that shows how many items are selected out of the allowed maximum, with both numbers
 * taken from the selector config in ConfigManager. The maximum is read once at construction. The
 * selected count is re-read only when refreshCount is called, which then rebuilds the styled text.
 */
package com.luck.picture.lib.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.ConfigManager
import unnamed.MediaPresenter
import unnamed.StringDecoder

class SelectionCountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :  AppCompatTextView(context, attrs, defStyleAttr){
    var config: MediaPresenter? = null
        
    private var selectedCount = 0
    private var totalCount = 1 

    init {
        config = ConfigManager.getInstance().getSelectorConfig()
        // Falls back to 1 without a config. This total is not re-read later, so a changed maximum
        // only shows on a new view.
        totalCount = config?.maxSelectCount ?: 1
    }

    private fun updateText() {
        // The count, such as "2/9", sits between a decoded prefix and suffix. The whole string
        // first gets one decoded base color.
        val text = StringDecoder.曓嚫曓嚫曓("1IKL2raw1rma") + "$selectedCount/$totalCount" + StringDecoder.曓嚫曓嚫曓("1ImZ1LOe17u0")
        val spannableString = SpannableString(text)
        
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.曓嚫曓嚫曓("EgMPdXB/dnR1"))),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        val selectedText = "$selectedCount/$totalCount"
        // Locates the count inside the full text so only that range is recolored white over the
        // base span.
        val startIndex = text.indexOf(selectedText)
        val endIndex = startIndex + selectedText.length
        
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        setText(spannableString)
    }

    fun refreshCount() {
        // A missing config counts as 0 selected.
        selectedCount = config?.getSelectedCount() ?: 0
        updateText()
    }

}
