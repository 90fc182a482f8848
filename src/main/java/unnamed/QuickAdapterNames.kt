package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

/** BRVAH's `setList` under the name the list screens call it by. */
fun <T> BaseQuickAdapter<T, *>.曓垜渆渆垜(list: Collection<T>?) = setList(list)
