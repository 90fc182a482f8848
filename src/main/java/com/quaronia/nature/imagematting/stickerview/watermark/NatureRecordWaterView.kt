package com.quaronia.nature.imagematting.stickerview.watermark

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.quaronia.nature.R
import com.quaronia.nature.databinding.NatureLayoutWaterRecordBinding
import com.quaronia.nature.imagematting.stickerview.bean.NatureWaterMarkViewBean

/** The growth-record watermark: date, place, name, age, height, weight and a note, each as switched on. */
class NatureRecordWaterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    waterMarkViewBean: NatureWaterMarkViewBean
) : NatureBaseWaterMarkView(context, attrs, defStyleAttr, waterMarkViewBean) {

    private lateinit var binding: NatureLayoutWaterRecordBinding

    override val layoutId: Int
        get() = R.layout.nature_layout_water_record

    override val contentViewId: Int
        get() = R.id.llContent

    override fun setupViews() {
        // Binds to the first child, the root of the inflated layout. binding must be set before
        // bindData runs, since bindData reads it.
        binding = NatureLayoutWaterRecordBinding.bind(getChildAt(0))
        bindData(waterMarkViewBean)
    }

    override fun bindData(bean: NatureWaterMarkViewBean) {
        // Nulls are skipped. A date of "3.12" with no week gives "3.12"; both null give "", which
        // hides the view.
        show(binding.tvDate, listOfNotNull(bean.date, bean.week).joinToString(" "), bean.dateSwitch)
        setLocation(binding.tvLocation, bean)
        show(binding.tvBabyName, bean.name, bean.nameSwitch)
        show(binding.tvBabyAge, bean.age, bean.ageSwitch)
        show(binding.tvBabyHeight, bean.height, bean.heightSwitch)
        show(binding.tvBabyWeight, bean.weight, bean.weightSwitch)
        show(binding.tvDiary, bean.content, bean.contentSwitch)
    }

    private fun show(view: TextView, text: String?, on: Boolean) {
        view.text = text
        // Hidden when switched off, or when the text is null or empty. GONE, so the row takes no
        // space.
        view.visibility = if (on && !text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
