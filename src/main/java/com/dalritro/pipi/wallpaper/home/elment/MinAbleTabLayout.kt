/*
 * Material TabLayout that, from each of its three constructors, uses reflection to set a private
 * TabLayout field to 10. It also keeps the same id-keyed view cache as CategoryPopLayout.
 */
package com.dalritro.pipi.wallpaper.home.elment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Field
import unnamed.StringDecoder

class MinAbleTabLayout: TabLayout {
    val viewCache:MutableMap<Int,View> = mutableMapOf()
    constructor(context: Context) : super(context) {
        adjustTabLayoutField()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adjustTabLayoutField()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        adjustTabLayoutField()
    }


    private fun adjustTabLayoutField() {
        // 通过反射修改TabLayout的私有字段
        try {
            // The field name comes from StringDecoder at run time, and getDeclaredField searches
            // only fields declared on TabLayout itself.
            val declaredField: Field = TabLayout::class.java.getDeclaredField(StringDecoder.decode("QlZLXFpVUVBfUGVUW35fV2dbV0FZ"))

            // Accessibility must be enabled before a private field can be written. Any failure,
            // such as NoSuchFieldException, is caught and printed, and TabLayout keeps its default
            // value.
            declaredField.isAccessible = true
            declaredField.set(this, 10)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Same lookup as CategoryPopLayout.findCachedView: hits are cached by id, misses are not.
     */
    fun <T : View?> findCachedView(id: Int): T? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }

        return cachedView as T?
    }
}
