package com.brimelor.base.view.stickerview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import unnamed.BaseElement
import unnamed.DecorationElement
import unnamed.DecorationManager
import unnamed.MattingElement
import unnamed.MattingSource

/**
 * The cut-out sticker board: matting elements over an optional background picture. The selection
 * frame ([DecorationView]) copies the element (top left), deletes it (top right, while there are
 * several), mirrors it (bottom left), turns and scales it (bottom right), and asks for a new picture
 * (the guide button) through [ReplaceClickCallBack.onReplace].
 */
class ImageMattingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementContainerView(context, attrs, defStyle) {

    /**
     * [onIndexChanged]: an element was selected (its index); [onElementChanged]: one was let go
     * after a move; [onCancel]: one was deleted; [onDismiss]: the selection was dropped.
     */
    interface ReplaceClickCallBack {
        fun onDismiss()
        fun onReplace()
        fun onCancel()
        fun onIndexChanged(index: Int)
        fun onElementChanged()
    }

    /** A listener that takes the board's matting picture, mask and border. */
    interface MattingEditor {
        fun setMattingSource(source: MattingSource)
        fun setMattingMask(source: MattingSource)
        fun setMattingBorder(source: MattingSource)
    }

    private var callBack: ReplaceClickCallBack? = null

    init {
        addContainerElement(object : ContainerElement {
            override fun onElementSelected(element: BaseElement) {
                // The index is the element's z-order position, which shifts as elements are added
                // or removed.
                callBack?.onIndexChanged(elementList.indexOf(element))
            }

            override fun onElementReleased(element: BaseElement) {
                callBack?.onElementChanged()
            }
        })
    }

    fun setOnReplaceClickCallBack(callBack: ReplaceClickCallBack?) {
        this.callBack = callBack
    }

    /**
     * Does nothing when no element is selected or the selection is not a MattingElement.
     */
    fun setBitmap4CurSelectElement(bitmap: Bitmap) {
        (selectedElement as? MattingElement)?.setBitmap(bitmap)
    }

    fun setBackgroundBitmap(bitmap: Bitmap?) {
        // A null bitmap clears the background.
        background = bitmap?.let { BitmapDrawable(resources, it) }
    }

    override fun createDecorationView(): View {
        // The base class caches the frame it gets, so this runs once per board.
        DecorationManager.showDecoration(context)
        return DecorationView(context)
    }

    override fun bindDecoration(view: View, decoration: DecorationElement?) {
        (view as DecorationView).setDecoration(decoration, decoration != null)
    }

    override fun onHandleClick(handle: Handle, element: BaseElement) {
        when (handle) {
            Handle.TOP_LEFT -> {
                val copy = element.clone() as BaseElement
                val offset = handleSize().toFloat()
                // The copy is shifted one handle size right and down so it does not hide the
                // original; for example, 24 px.
                copy.moveCenterTo(element.centerX() + offset, element.centerY() + offset)
                addElement(copy, true)
            }
            Handle.TOP_RIGHT -> {
                // Removing the selected element calls onDismiss first, through deselect, and
                // onCancel after.
                removeElement(element)
                callBack?.onCancel()
            }
            Handle.BOTTOM_LEFT -> {
                element.mirrored = !element.mirrored
                // Redraws the frame and tells the listeners.
                notifyChanged(element)
            }
            Handle.GUIDE -> callBack?.onReplace()
            else -> {}
        }
    }

    override fun onDeselected() {
        callBack?.onDismiss()
    }
}
