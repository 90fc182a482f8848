package unnamed

import android.content.Context
import com.brimelor.base.view.stickerview.bean.WaterMarkViewBean
import com.brimelor.base.view.stickerview.watermark.BaseWaterMarkView
import com.brimelor.base.view.stickerview.watermark.RecordWaterView

/** Makes the watermark view for a watermark's type; the growth record is the only one. */
object WaterMarkFactory {
    /**
     * The bean's type is not read; every bean gets a RecordWaterView.
     */
    fun create(context: Context, bean: WaterMarkViewBean): BaseWaterMarkView =
        RecordWaterView(context = context, waterMarkViewBean = bean)
}
