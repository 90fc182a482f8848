package unnamed

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import me.jessyan.autosize.utils.AutoSizeUtils

/** dp and px conversions under the names the sticker frame and the ad views use. */
object DensityUtils {
    /**
     * Uses the context's display metrics, which AutoSize adapts. The SizeUtils methods below use
     * the system's, so results can differ.
     */
    fun dp2px(context: Context, dp: Float): Int = AutoSizeUtils.dp2px(context, dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())

    @JvmStatic
    fun pxToDp(px: Int): Int = SizeUtils.px2dp(px.toFloat())
}
