package unnamed

import android.content.Context
import com.brimelor.base.view.stickerview.DecorationView

object DecorationManager {
    /**
     * 显示贴纸控件
     */
    fun showDecoration(context: Context, config: MattingToolConfig = MattingToolConfig.createDefault()) {
        DecorationView.show(context.resources, context, config)
    }
}
