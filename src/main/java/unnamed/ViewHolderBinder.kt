package unnamed

import com.drake.brv.BindingAdapter

/**
 * Desc:视图绑定
 */
interface ViewHolderBinder {
    fun bindViewHolder(holder: BindingAdapter.BindingViewHolder)
}
