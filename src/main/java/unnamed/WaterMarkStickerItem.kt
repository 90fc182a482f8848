package unnamed

import android.content.Context
import android.view.View
import com.quaronia.nature.imagematting.stickerview.bean.NatureWaterMarkViewBean
import com.quaronia.nature.imagematting.stickerview.utils.NatureWaterMarkStickerProviderFactory
import com.quaronia.nature.imagematting.stickerview.watermark.NatureBaseWaterMarkView

class WaterMarkStickerItem(
    private val con: Context,
    val viewBean: NatureWaterMarkViewBean) :
    BaseStickerItem(con, "type_water_mark") {
    var waterMarkView: NatureBaseWaterMarkView? = null
    override fun createView(): View {
        waterMarkView = NatureWaterMarkStickerProviderFactory.createWaterMarkView(con, viewBean)
        return waterMarkView!!
    }


    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    fun refreshLayout() {
        waterMarkView?.post{
           val content =  waterMarkView!!.viewContent
            val height = content.measuredHeight
            updateLayoutSize(height)
            getMarginLayoutParams().width = waterMarkView!!.viewContent.measuredWidth
            getMarginLayoutParams().height = getItemHeight().toInt()
            applyLayoutParams()
        }

    }



}
