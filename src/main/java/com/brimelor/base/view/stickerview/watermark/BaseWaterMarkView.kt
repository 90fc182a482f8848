/*
 * Base class for watermark overlays: construction inflates the subclass's layout into this
 * FrameLayout, calls the subclass's initViews and then locates the content view. The bind helpers
 * fill TextViews from a WaterMarkViewBean, each gated by that field's switch, and hide a view or
 * its optional container when the field is off or empty. Names and cities longer than a fixed
 * limit are cut and given a decoded suffix. A per-instance map caches view lookups by id.
 */
package com.brimelor.base.view.stickerview.watermark

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.brimelor.base.view.stickerview.bean.WaterMarkViewBean
import unnamed.StringDecoder

/**
 * 功能：水印扩展基类
 */
abstract class BaseWaterMarkView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val bean: WaterMarkViewBean
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read while the superclass is still being constructed (init calls setupView), so the override
     * should return a constant rather than depend on subclass fields.
     */
    abstract val layoutId: Int

    abstract val contentViewId: Int
    /**
     * Assigned only after initViews returns, so initViews must not touch it.
     */
    lateinit var viewContent: View

    /**
     * Filled lazily by findCachedView and emptied by clearCache; it holds only ids that were
     * found.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Used by bindName: a name longer than 5 characters keeps its first 5.
     */
    private val shortLimit: Int =5//名字（带年龄）描述限制未读位数
    /**
     * Used by bindTruncatedText: a city longer than 10 characters keeps its first 10.
     */
    private val longLimit: Int =10//城市描述限制未读位数

    init {
        setupView()
    }

    val waterMarkViewBean: WaterMarkViewBean
        get() = bean

    /**
     * Inflation attaches the layout to this view first, so the findViewById calls made in
     * initViews and on the next line can resolve ids from it.
     */
    private fun setupView() {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        initViews()
        viewContent = findViewById(contentViewId)
    }

    abstract fun bindData(bean: WaterMarkViewBean)

    abstract fun initViews()

    fun bindName(nameView: TextView, bean: WaterMarkViewBean, withAge: Boolean = true) {
        val rawName = bean.name

        // Only names longer than shortLimit are considered for cutting. A null or short name falls
        // through the elvis and is shown unchanged.
        val displayText = rawName?.takeIf { it.length>shortLimit }?.let {
            // With withAge true, the name is cut only when the age is also shown. Otherwise the
            // full long name is kept.
            if (withAge) {
                if (bean.ageSwitch && !bean.age.isNullOrEmpty()) {
                    // Example: "ABCDEFGH" with ageSwitch on and a non-empty age becomes "ABCDE"
                    // plus the suffix.
                    rawName.subSequence(0, shortLimit).toString() + StringDecoder.decode("HxsX")
                } else {
                    rawName
                }
            } else {

                rawName.subSequence(0, shortLimit).toString() + StringDecoder.decode("HxsX")
            }
        } ?: rawName

        nameView.text = displayText
    }


    fun bindPrefixedText(
        textView: TextView,
        bean: WaterMarkViewBean,
        prefix: String = StringDecoder.decode("84I=")
    ) {
        // Shown only when the age is non-empty and ageSwitch is on. In every other case the view
        // is set to GONE, and its old text is left in place.
        bean.age?.takeIf { it.isNotEmpty() && bean.ageSwitch }?.let {
            textView.text = prefix + it
            textView.visibility = VISIBLE
        } ?: run {
            textView.visibility = GONE
        }
    }

    fun bindDateText(dateView: TextView, bean: WaterMarkViewBean, includeWeek: Boolean = true) {
        dateView.text = if (includeWeek) {
            // Null date or week values are concatenated as their string form, because string
            // templates and + accept nullable values.
            bean.date + " " + bean.week
        } else {
            bean.date
        }
    }

    fun bindFieldPair(
        heightView: TextView,
        weightView: TextView,
        bean: WaterMarkViewBean,
        addPrefix: Boolean = true,
        labelView: View? = null,
        labelView2: View? = null
    ) {
        if (bean.heightSwitch) {
            val height = bean.height
            // The text is the optional decoded label, then the value, then a decoded unit suffix.
            heightView.text = if (addPrefix) StringDecoder.decode("2Y+S2p2h346p") + height + StringDecoder.decode("Ulg=") else height + StringDecoder.decode("Ulg=")
            // When a container is passed, only the container's visibility changes, and the
            // TextView keeps its own.
            if (labelView == null) heightView.visibility = VISIBLE else labelView.visibility = VISIBLE
        } else {
            if (labelView == null) heightView.visibility = GONE else labelView.visibility = GONE
        }

        if (bean.weightSwitch) {
            val weight = bean.weight
            weightView.text = if (addPrefix) StringDecoder.decode("1Yiq2rG0346p") + weight + StringDecoder.decode("WlI=") else weight + StringDecoder.decode("WlI=")
            if (labelView2 == null) weightView.visibility = VISIBLE else labelView2.visibility = VISIBLE
        } else {
            if (labelView2 == null) weightView.visibility = GONE else labelView2.visibility = GONE
        }
    }

    fun bindSequenceText(view: TextView, bean: WaterMarkViewBean) {
        bean.content?.takeIf { it.isNotEmpty() && bean.contentSwitch }?.let {
            view.text = it
            view.visibility = VISIBLE
        } ?: run { view.visibility = GONE }
    }

    fun bindLabeledText(sexView: TextView, bean: WaterMarkViewBean, sexContainer: View? = null) {
        if (bean.sexSwitch) {
            sexView.text = StringDecoder.decode("17We1r6S346p") + bean.sex
            if (sexContainer == null) sexView.visibility = VISIBLE else sexContainer.visibility = VISIBLE
        } else {
            if (sexContainer == null) sexView.visibility = GONE else sexContainer.visibility = GONE
        }
    }

    /**
     * @param cityView              城市的 TextView
     * @param bean                  数据对象
     * @param interceptWhenOverflow 是否在城市名前添加前缀
     * @param cityContainer         可选的容器视图（与 sexContainer 类似）
     */
    fun bindTruncatedText(
        cityView: TextView,
        bean: WaterMarkViewBean,
        interceptWhenOverflow: Boolean = false,
        cityContainer: View? = null
    ) {
        val cityName = bean.city

        // Returns early, so a hidden city view keeps whatever text it had before.
        if (cityName.isNullOrEmpty() || !bean.citySwitch) {
            if (cityContainer == null) cityView.visibility = GONE else cityContainer.visibility = GONE
            return
        }

        // Example: a 12-character city keeps its first 10 characters plus the suffix. A
        // 10-character city stays whole.
        val displayCity = if (cityName.length > longLimit) {
            cityName.subSequence(0, longLimit).toString() + StringDecoder.decode("HxsX")
        } else {
            cityName
        }

        // Despite its name, this flag only decides whether a decoded label is placed before the
        // city.
        cityView.text = if (interceptWhenOverflow) {
            StringDecoder.decode("1KmJ1LSA346p") + displayCity
        } else {
            displayCity
        }

        if (cityContainer == null) cityView.visibility = VISIBLE else cityContainer.visibility = VISIBLE
    }


    /**
     * 清除缓存
     */
    open fun clearCache() {
        viewCache.clear()
    }
    open fun findCachedView(viewId: Int): View? {
        val map = viewCache
        var view = map[viewId]
        // A missing id is not stored, so every later call for it searches the hierarchy again.
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                map[viewId] = view
            }
        }
        return view
    }
}
