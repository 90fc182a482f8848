package com.brimelor.wallpaper.base.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import unnamed.StringDecoder

class CaseNumberTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    init {
        setOnClickListener(null)
    }

    // The given listener is ignored; a click always opens the link
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener {
            openLink()
        }
    }

    private fun openLink() {
        val number = Uri.parse(StringDecoder.decode(""))
        val intent = Intent(StringDecoder.decode(""), number)
        context.startActivity(intent)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(resId: Int): View? {
        return viewCache.getOrPut(resId) {
            findViewById(resId) ?: return null
        }
    }
}
