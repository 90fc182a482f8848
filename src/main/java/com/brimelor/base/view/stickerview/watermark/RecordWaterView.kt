/*
 * Watermark layout for a record entry, built on BaseWaterMarkView with its own layout and content
 * id. initViews, which runs during base construction, looks up seven TextViews and then applies
 * the bean. Both bindData and initViews route through setViewData, whose body is empty, so no
 * fields are filled yet. View caching uses a map declared here instead of the inherited one.
 */
package com.brimelor.base.view.stickerview.watermark

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.brimelor.base.view.stickerview.bean.WaterMarkViewBean
import com.dalritro.pipi.wallpaper.base.R

class RecordWaterView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    waterMarkViewBean: WaterMarkViewBean
) : BaseWaterMarkView(context, attrs, defStyleAttr, waterMarkViewBean) {

    override val layoutId: Int
        get() = R.layout.water_record
    override val contentViewId: Int
        get() = R.id.llContent

    private lateinit var tvDate:TextView
    private lateinit var tvBabyName:TextView
    private lateinit var tvBabyAge:TextView
    private lateinit var tvBabyHeight:TextView
    private lateinit var tvBabyWeight:TextView
    private lateinit var tvLocation:TextView
    private lateinit var tvDiary:TextView
    /**
     * Used in place of the base viewCache by the overridden clearCache and findCachedView.
     */
    val viewCache10 = mutableMapOf<Int, View>()

    override fun bindData(bean: WaterMarkViewBean) {
        setViewData(bean)
    }

    /**
     * Runs from the base init block, before this class's own property initializers.
     */
    override fun initViews() {
        tvDate = findViewById(R.id.tvDate)
        tvBabyName = findViewById(R.id.tvBabyName)
        tvBabyAge = findViewById(R.id.tvBabyAge)
        tvBabyHeight = findViewById(R.id.tvBabyHeight)
        tvBabyWeight = findViewById(R.id.tvBabyWeight)
        tvLocation = findViewById(R.id.tvLocation)
        tvDiary = findViewById(R.id.tvDiary)
        // Uses the bean passed to the constructor, because bindData has not been called at this
        // point.
        setViewData(waterMarkViewBean)
    }

    private fun setViewData(waterMarkViewBean: WaterMarkViewBean){

    }

    /**
     * 清除缓存
     */
    override fun clearCache() {
        viewCache10.clear()
    }
    /**
     * Behaves like the base method but stores hits in viewCache10, and lookups that find nothing
     * are retried on every call.
     */
    override fun findCachedView(viewId: Int): View? {
        val map = viewCache10
        var view = map[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                map[viewId] = view
            }
        }
        return view
    }
}
