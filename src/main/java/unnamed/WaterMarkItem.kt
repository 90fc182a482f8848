package unnamed

import android.content.Context
import android.view.View
import com.brimelor.base.view.stickerview.bean.WaterMarkViewBean
import com.brimelor.base.view.stickerview.watermark.BaseWaterMarkView

class WaterMarkItem(private val context: Context, val waterMarkViewBean: WaterMarkViewBean) : BaseItem(context,
        StringDecoder.decode("")) {

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
    private fun adjustLayoutSize(item: WaterMarkItem) {
        val wi = item
        wi.contentHeight(wi.view!!.viewContent.measuredHeight)
        wi.layoutParams().width = wi.view!!.viewContent.measuredWidth
        wi.layoutParams().height = wi.contentHeight().toInt()
        wi.applyLayout()

    }
    var view: BaseWaterMarkView? = null


    override fun createView(): View {
        view = WaterMarkFactory.create(context, waterMarkViewBean)
        return view!!
    }

    fun updateLayoutAsync() {
        view?.apply {
            val wi = this@WaterMarkItem
            post { wi.adjustLayoutSize(wi) }
        }
    }
}
