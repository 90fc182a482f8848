package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/**
 * 列表项绑定器接口
 */
interface ItemBinder {
    
    /**
     * 绑定项目视图
     *
     * @param recyclerView 列表视图
     * @param adapter 适配器
     * @param holder 绑定视图持有者
     * @param position 项目位置
     */
    fun onBindItem(recyclerView: RecyclerView, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, position: Int)
    
}
