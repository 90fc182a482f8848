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
