package com.quaronia.nature.imagematting.stickerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.brimelor.base.view.stickerview.ElementContainerView
import unnamed.BaseElement
import unnamed.DecorationElement
import unnamed.MattingRequest

/**
 * The nature mode's cut-out board: matting results as stickers. The selection frame
 * ([NatureDecorationView]) asks for another picture (top left), deletes the element (top right, while
 * there are several), mirrors it (bottom left), turns and scales it (bottom right), and reports the
 * guide button with the number of elements.
 */
class NatureImageMattingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementContainerView(context, attrs, defStyle) {

    interface OnReplaceClickCallBack {
        fun onItemRemoved()
        fun onItemMoved()
        fun onItemSelected()
        fun onReplaceClick(number: Int)
        fun onAddClick()
    }

    private var callBack: OnReplaceClickCallBack? = null

    /**
     * Registered once here. callBack is read at each event, so a callback set later still hears
     * selections and releases.
     */
    init {
        addContainerElement(object : ContainerElement {
            override fun onElementSelected(element: BaseElement) {
                callBack?.onItemSelected()
            }

            override fun onElementReleased(element: BaseElement) {
                callBack?.onItemMoved()
            }
        })
    }

    fun setOnReplaceClickCallBack(callBack: OnReplaceClickCallBack?) {
        this.callBack = callBack
    }

    /** Shows the result as a new element, selected. */
    fun renderMatting(request: MattingRequest) = addElement(request, true)

    fun clearSelection() = deselect()

    /**
     * Same effect as clearSelection: both only deselect.
     */
    fun resetSelection() = deselect()

    fun clearAll() = clear()

    override fun createDecorationView(): View = NatureDecorationView(context)

    /**
     * The cast holds because createDecorationView makes only NatureDecorationView instances.
     */
    override fun bindDecoration(view: View, decoration: DecorationElement?) {
        (view as NatureDecorationView).setDecoration(decoration)
    }

    /**
     * The delete handle needs both the badge switch and the base class's consent; handles not
     * listed are always on.
     */
    override fun isHandleEnabled(handle: Handle): Boolean = when (handle) {
        Handle.TOP_LEFT -> NatureDecorationView.showOverlay
        Handle.TOP_RIGHT -> NatureDecorationView.showBadge && super.isHandleEnabled(handle)
        Handle.GUIDE -> NatureDecorationView.showGuide
        else -> true
    }

    override fun onHandleClick(handle: Handle, element: BaseElement) {
        when (handle) {
            Handle.TOP_LEFT -> callBack?.onAddClick()
            Handle.TOP_RIGHT -> {
                // Removed before the callback, so the listener already sees the list without it.
                removeElement(element)
                callBack?.onItemRemoved()
            }
            Handle.BOTTOM_LEFT -> {
                element.mirrored = !element.mirrored
                // A flip changes no list, so notifyChanged is what makes the view pick it up.
                notifyChanged(element)
            }
            // The count at the moment of the click, taken from elementList.
            Handle.GUIDE -> callBack?.onReplaceClick(elementList.size)
            else -> {}
        }
    }
}
