package unnamed

import android.content.Context

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 返回 Float 的扩展
 */
fun Float.dpToPxFloat(context: Context)
	: Float
{
    return AutoSizeUtils.dp2px(context, this).toFloat()
}

fun Int.dpToPxFloat(context: Context)
	: Float
{
    return dpToPx(context).toFloat()
}


/**
 * 返回 Int 的扩展
 */
fun Float.dpToPx(context: Context)
	: Int
{
    return AutoSizeUtils.dp2px(context, this)
}

fun Int.dpToPx(context: Context)
	: Int
{
	return AutoSizeUtils.dp2px(context, this.toFloat())
}

/**
 * The conversions the screens call on an object, handed on to the functions above.
 */
object DensityUtil {
    fun dp2px(dp: Int, context: Context): Int = dp.dpToPx(context)
    fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)
    fun dp(dp: Int, context: Context): Int = dp.dpToPx(context)

    fun dp2pxFloat(dp: Int, context: Context): Float = dp.dpToPxFloat(context)
    fun dpToPxFloat(dp: Int, context: Context): Float = dp.dpToPxFloat(context)
    fun dp2pxF(dp: Int, context: Context): Float = dp.dpToPxFloat(context)
    fun dpToPxF(dp: Int, context: Context): Float = dp.dpToPxFloat(context)
    fun dp2pxAsFloat(dp: Int, context: Context): Float = dp.dpToPxFloat(context)

    fun floatDp2px(dp: Float, context: Context): Float = dp.dpToPxFloat(context)
}

/** The same conversions under the names the last-name screens call. */
fun Int.dp2px(context: Context): Int = dpToPx(context)

fun Int.dp2pxFloat(context: Context): Float = dpToPxFloat(context)

fun Int.dp(context: Context): Int = dpToPx(context)
