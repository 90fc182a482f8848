// Stand-in for drake BRV's BindingAdapter: a RecyclerView adapter over a models list, one layout per registered model type.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Unlike BRV, this stub has no headers or footers, so an adapter position is always the models
 * index.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to item layout, in registration order. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Int>()

    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val checkedPositions = LinkedHashSet<Int>()
    private var toggleMode = false

    private var list: List<Any?>? = null

    /** The list shown, kept as given: a caller may change it in place and notify. */
    var models: List<Any?>?
        get() = list
        set(value) {
            list = value
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    /** Items of model type [M] (or a subtype) use [layout]. */
    inline fun <reified M : Any> addType(layout: Int) {
        typePool[M::class.javaObjectType] = layout
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun 嚫嚫曓垜(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(*id, block = block)

    fun Int.嚫嚫曓垜(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    fun 嚫嚫垜嚫垜(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(*id, block = block)

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun 渆嚫曓曓垜曓垜垜渆(block: BindingViewHolder.() -> Unit) = onBind(block)

    /** Called for every item when the toggle mode changes. */
    fun 曓嚫嚫嚫垜嚫(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    /** Whether the list is in toggle (selection) mode. */
    fun 曓渆曓嚫垜曓曓嚫嚫(): Boolean = toggleMode

    /** Switches the toggle mode and tells every item. */
    fun 嚫嚫渆垜渆() {
        toggleMode = !toggleMode
        val count = itemCount
        for (position in 0 until count) onToggle?.invoke(position, toggleMode, position == count - 1)
    }

    /** Called when an item's checked state is set. */
    fun 垜嚫嚫嚫嚫嚫曓(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, checkedPositions.size == itemCount)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    /** Appends [data] to the models. */
    fun addModels(data: List<Any?>?) {
        if (data.isNullOrEmpty()) return
        val old = list.orEmpty()
        list = ArrayList<Any?>(old.size + data.size).apply { addAll(old); addAll(data) }
        notifyItemRangeInserted(old.size, data.size)
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = list!![position]
        val type = model?.javaClass
        return type?.let { typePool[it] } ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No item type added for $type")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickListeners.forEach { (id, block) ->
            val view = if (holder.itemView.id == id) holder.itemView else holder.itemView.findViewById<View>(id)
            view?.setOnClickListener { if (holder.adapterPosition != RecyclerView.NO_POSITION) block(holder, id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.item = list!![position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        val adapter: BindingAdapter get() = this@BindingAdapter

        @PublishedApi
        internal var item: Any? = null

        @PublishedApi
        internal var viewBinding: ViewBinding? = null

        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = item as M

        fun <M> 渆嚫曓渆嚫垜嚫(): M = getModel()

        fun 渆曓垜渆(): Context = context

        /** The item's binding of type [B], made once through its static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B = (viewBinding as? B)
            ?: (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B).also { viewBinding = it }
    }
}
