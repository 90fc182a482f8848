package unnamed

import android.content.Context
import com.quaronia.nature.imagematting.stickerview.NatureDecorationView

/**
 * 初始化贴纸视图，三个标志位均取 status 的反值
 */
object DecorationInitializer {
    fun initialize(context: Context, status: Boolean = false) {
        NatureDecorationView.setup(context.resources, context)
        NatureDecorationView.setFlags(!status,!status,!status)
    }

    fun setup(context: Context, status: Boolean = false) = initialize(context, status)
}
