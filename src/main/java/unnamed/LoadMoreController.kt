package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.listener.LoadMoreListenerImp

open class LoadMoreController(private val adapter: BaseQuickAdapter<*, *>) : LoadMoreListenerImp {

    private var listener: OnLoadMoreListener? = null

    /** 是否启用 */
    var enabled = false

    /** 是否正在加载 */
    var loading = false

    var preloadSize = 1

    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
    }


    fun checkAndTrigger(position: Int) {
        if (enabled && !loading && position >= adapter.itemCount - preloadSize) {
            listener?.onLoadMore()
        }
    }
}
