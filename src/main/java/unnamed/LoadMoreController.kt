package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

open class LoadMoreController(private val adapter: BaseQuickAdapter<*, *>) : LoadMoreHost {

    private var listener: LoadMoreListener? = null

    /** 是否启用 */
    var enabled = false

    /** 是否正在加载 */
    var loading = false

    var preloadSize = 1

    override fun setOnLoadMoreListener(listener: LoadMoreListener?) {
        this.listener = listener
    }


    fun checkAndTrigger(position: Int) {
        if (enabled && !loading && position >= adapter.itemCount - preloadSize) {
            listener?.onLoadMore()
        }
    }
}
