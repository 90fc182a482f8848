package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** BRVAH's `setList` under the name the list screens call it by. */
fun <T> BaseQuickAdapter<T, *>.曓垜渆渆垜(list: Collection<T>?) = setList(list)

/** BRVAH's `setOnItemClickListener` under the name the list screens call it by. */
fun <T> BaseQuickAdapter<T, *>.嚫曓垜曓曓垜(listener: OnItemClickListener) = setOnItemClickListener(listener)
