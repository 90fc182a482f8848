/*
 * Abstract FrameLayout base for watermark stickers. Construction inflates the subclass layout into
 * this view, runs setupViews, then looks up the content view. Subclasses supply layoutId,
 * contentViewId, setupViews and bindData. setLocation is a shared helper that shows, truncates or
 * hides the bean's city text.
 */
package com.quaronia.nature.imagematting.stickerview.watermark

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quaronia.nature.imagematting.stickerview.bean.NatureWaterMarkViewBean

abstract class NatureBaseWaterMarkView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val waterMarkViewBean: NatureWaterMarkViewBean
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var viewContent: View

    private val lineLimit = 5
    private val maxTextLength = 10

    /**
     * Runs inside the base constructor, before subclass properties are initialized, so subclass
     * overrides of layoutId, contentViewId and setupViews must not rely on subclass fields.
     */
    init {
        initView()
    }


    abstract val layoutId: Int

    abstract val contentViewId: Int

    abstract fun bindData(bean: NatureWaterMarkViewBean)

    abstract fun setupViews()

    /**
     * Hides when the city is null, empty or switched off. When tipTV is given, visibility is
     * toggled on tipTV instead of tv.
     */
    fun setLocation(
        tv: TextView,
        bean: NatureWaterMarkViewBean,
        hasPrefix: Boolean = false,
        tipTV: View? = null
    ) {
        val distance = bean.city
        if (distance.isNullOrEmpty() || !bean.citySwitch) {
            if (tipTV == null) {
                tv.visibility = View.GONE
            } else {
                tipTV.visibility = View.GONE
            }
            return
        }
        var finalDistence = distance
        // A 12-character city keeps its first 10 characters followed by "...".
        if (distance.length > maxTextLength) {
            finalDistence = "${finalDistence.subSequence(0, maxTextLength)}..."
        }
        tv.text = if (hasPrefix) "地点：$finalDistence" else finalDistence
        if (tipTV == null) {
            tv.visibility = View.VISIBLE
        } else {
            tipTV.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        // setupViews runs before viewContent is assigned, so it must not read viewContent.
        setupViews()
        viewContent = findViewById(contentViewId)
    }


}
