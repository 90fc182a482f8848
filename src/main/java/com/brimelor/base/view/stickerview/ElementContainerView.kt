package com.brimelor.base.view.stickerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import unnamed.BaseElement
import unnamed.DecorationElement
import unnamed.DensityUtil

/**
 * A sticker board: holds [BaseElement]s as child views, selects one by touch, drags it, and turns
 * and scales it from the bottom-right handle of the selection frame. The frame (a decoration view
 * that subclasses make) is drawn over the selected element; its other handles (top-left, top-right,
 * bottom-left, and the guide button at the bottom centre) are handed to [onHandleClick]. Listeners
 * ([ContainerElement]) hear of selections, changes, and the release of an element that was moved,
 * through [ElementConsumer]s.
 */
abstract class ElementContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    fun interface ElementConsumer<T> {
        fun accept(containerElement: T?)
    }

    interface ContainerElement {
        fun onElementSelected(element: BaseElement) {}

        fun onElementChanged(element: BaseElement) {}

        fun onElementReleased(element: BaseElement) {}
    }

    enum class Handle { NONE, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, GUIDE }

    private enum class Mode { NONE, DRAG, TRANSFORM, HANDLE }

    /**
     * Kept in z-order with the last element on top. onDown hit-tests from the end, so the topmost
     * element wins.
     */
    private val elements = mutableListOf<BaseElement>()
    /**
     * Elements added before the board has a size. They are placed on the first non-zero size.
     */
    private val pending = mutableListOf<BaseElement>()
    private val containerElements = mutableListOf<ContainerElement>()
    private var decorationView: View? = null
    /**
     * When true, a tap on empty space drops the selection.
     */
    private var needAutoUnSelect = true

    private var mode = Mode.NONE
    private var pressedHandle = Handle.NONE
    private var changed = false
    private var lastX = 0f
    private var lastY = 0f
    private var startAngle = 0f
    private var startRotation = 0f
    /**
     * Captured at press time. Each move scales from these, so rounding never builds up across
     * moves.
     */
    private var startDistance = 0f
    private var startWidth = 0
    private var startHeight = 0

    val elementList: List<BaseElement>
        get() = elements

    var selectedElement: BaseElement? = null
        private set

    protected abstract fun createDecorationView(): View

    protected abstract fun bindDecoration(view: View, decoration: DecorationElement?)

    /** A tap on [handle] of the selected [element]'s frame. */
    protected abstract fun onHandleClick(handle: Handle, element: BaseElement)

    /** Whether [handle] answers touches; the delete badge only while more than one element is shown. */
    protected open fun isHandleEnabled(handle: Handle): Boolean =
        handle != Handle.TOP_RIGHT || elements.size > 1

    protected open fun onDeselected() {}

    fun addContainerElement(containerElement: ContainerElement) {
        containerElements.add(containerElement)
    }

    fun removeContainerElement(containerElement: ContainerElement) {
        containerElements.remove(containerElement)
    }

    fun forEachContainerElement(consumer: ElementConsumer<ContainerElement>) {
        // Iterates a copy, so a listener may add or remove listeners during the call.
        containerElements.toList().forEach { consumer.accept(it) }
    }

    fun setNeedAutoUnSelect(needAutoUnSelect: Boolean) {
        this.needAutoUnSelect = needAutoUnSelect
    }

    /** Adds [element] on top of the others; one with no size yet takes its initial size, centred. */
    fun addElement(element: BaseElement, select: Boolean) {
        elements.add(element)
        // Only size-less elements are placed; an element that already has a size keeps its
        // position.
        if (element.width() <= 0 || element.height() <= 0) {
            // Unmeasured board: centring now would use 0×0, so placement waits for onSizeChanged.
            if (width == 0 || height == 0) {
                pending.add(element)
            } else {
                placeNew(element)
            }
        }
        // Inserted below the selection frame so the frame stays on top. With no frame, it goes
        // above every child.
        val index = decorationView?.let { indexOfChild(it) }?.takeIf { it >= 0 } ?: childCount
        addView(element.elementView(), index, element.layoutParams())
        element.applyLayout()
        if (select) select(element, false)
    }

    private fun placeNew(element: BaseElement) {
        val size = element.initialSize(width, height)
        element.resize(size[0], size[1])
        element.moveCenterTo(width / 2f, height / 2f)
        element.applyLayout()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0 && pending.isNotEmpty()) {
            val placed = pending.toList()
            pending.clear()
            // Posted: a child's layout params may not change while this view is being laid out.
            post {
                // Elements removed before this runs are skipped.
                placed.filter { it in elements }.forEach { placeNew(it) }
                updateDecoration()
            }
        }
    }

    fun removeElement(element: BaseElement) {
        // Unknown elements are ignored.
        if (!elements.remove(element)) return
        pending.remove(element)
        if (element.hasView()) removeView(element.elementView())
        // deselect also refreshes the frame and calls onDeselected.
        if (selectedElement === element) deselect() else updateDecoration()
    }

    /** Removes every element. */
    fun clear() {
        // Iterates a copy because removeElement shrinks the list.
        elements.toList().forEach { removeElement(it) }
    }

    fun select(element: BaseElement) = select(element, false)

    private fun select(element: BaseElement, byTouch: Boolean) {
        selectedElement = element
        updateDecoration()
        forEachContainerElement(
            if (byTouch) ElementContainerViewConsumer14(element) else ElementContainerViewConsumer9(element)
        )
    }

    fun deselect() {
        // A no-op when nothing is selected, so onDeselected fires only on a real change.
        if (selectedElement == null) return
        selectedElement = null
        updateDecoration()
        onDeselected()
    }

    /** Leaves no element selected, so no frame is drawn (before the board is saved). */
    fun reset() = deselect()

    protected fun notifyChanged(element: BaseElement) {
        element.applyLayout()
        updateDecoration()
        forEachContainerElement(ElementContainerViewConsumer13(element))
    }

    protected fun handleSize(): Int =
        DecorationElement.handleSize().takeIf { it > 0 } ?: DensityUtil.dp(24, context)

    private fun updateDecoration() {
        val element = selectedElement
        if (element == null) {
            decorationView?.let {
                it.visibility = View.GONE
                bindDecoration(it, null)
            }
            return
        }
        // The frame is made on the first selection and then reused; it is sized below.
        val view = decorationView ?: createDecorationView().also {
            decorationView = it
            addView(it, LayoutParams(0, 0))
        }
        val hs = handleSize()
        val lp = view.layoutParams as LayoutParams
        // The element plus one handle on each side. For example, a 200×100 element with 24 px
        // handles gets a 248×148 frame at margins −24.
        lp.width = element.width() + 2 * hs
        lp.height = element.height() + 2 * hs
        lp.leftMargin = element.layoutParams().leftMargin - hs
        lp.topMargin = element.layoutParams().topMargin - hs
        view.layoutParams = lp
        view.rotation = element.rotation
        view.visibility = View.VISIBLE
        // Keeps the frame above elements added after it.
        view.bringToFront()
        bindDecoration(view, DecorationElement(element, elements.size))
        view.invalidate()
    }

    /** The handle of [element]'s frame under ([x], [y]). */
    fun handleAt(element: BaseElement, x: Float, y: Float): Handle {
        // Compared in the element's own coordinates (0..w, 0..h), so the handle zones turn with
        // the element.
        val p = element.toLocal(x, y)
        val w = element.width().toFloat()
        val h = element.height().toFloat()
        // Each corner zone is a handle-sized square on the corner. With 24 px handles, a touch
        // must be within 12 px on both axes.
        val half = handleSize() / 2f
        fun near(cx: Float, cy: Float) = Math.abs(p[0] - cx) <= half && Math.abs(p[1] - cy) <= half
        // Checked in order, so where zones meet, the earlier handle wins.
        val handle = when {
            near(0f, 0f) -> Handle.TOP_LEFT
            near(w, 0f) -> Handle.TOP_RIGHT
            near(0f, h) -> Handle.BOTTOM_LEFT
            near(w, h) -> Handle.BOTTOM_RIGHT
            // The guide is a centred strip, guideHeight tall, ending half a handle above the
            // bottom edge.
            Math.abs(p[0] - w / 2) <= DecorationElement.guideWidth() / 2f &&
                p[1] <= h - half && p[1] >= h - half - DecorationElement.guideHeight() -> Handle.GUIDE
            else -> Handle.NONE
        }
        // A disabled handle reads as NONE, so the press falls through to select or drag.
        return if (handle != Handle.NONE && isHandleEnabled(handle)) handle else Handle.NONE
    }

    /**
     * Children never see touches; the board does all hit-testing itself.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onDown(x, y)
            MotionEvent.ACTION_MOVE -> onMove(x, y)
            MotionEvent.ACTION_UP -> {
                val element = selectedElement
                when (mode) {
                    // A click counts only when it is released over the handle that was pressed.
                    // Sliding off cancels it.
                    Mode.HANDLE -> if (element != null && handleAt(element, x, y) == pressedHandle) {
                        onHandleClick(pressedHandle, element)
                    }
                    // A release is reported only if a move actually changed the element.
                    Mode.DRAG, Mode.TRANSFORM -> if (changed && element != null) {
                        forEachContainerElement(ElementContainerViewConsumer15(element))
                    }
                    Mode.NONE -> {}
                }
                mode = Mode.NONE
            }
            // A cancelled gesture ends without a release callback.
            MotionEvent.ACTION_CANCEL -> mode = Mode.NONE
        }
        // Also updated on DOWN, so the first MOVE delta is measured from the press point.
        lastX = x
        lastY = y
        return true
    }

    private fun onDown(x: Float, y: Float) {
        val selected = selectedElement
        changed = false
        // Handles are checked only on the element already selected, and they take precedence over
        // hitting another element.
        pressedHandle = if (selected != null) handleAt(selected, x, y) else Handle.NONE
        when {
            selected != null && pressedHandle == Handle.BOTTOM_RIGHT -> {
                mode = Mode.TRANSFORM
                startAngle = angleTo(selected, x, y)
                startRotation = selected.rotation
                startDistance = distanceTo(selected, x, y)
                startWidth = selected.width()
                startHeight = selected.height()
            }
            pressedHandle != Handle.NONE -> mode = Mode.HANDLE
            else -> {
                val hit = elements.lastOrNull { it.contains(x, y) }
                if (hit != null) {
                    // Pressing the selected element again does not fire another selection.
                    if (hit !== selected) select(hit, true)
                    mode = Mode.DRAG
                } else {
                    mode = Mode.NONE
                    if (needAutoUnSelect) deselect()
                }
            }
        }
    }

    private fun onMove(x: Float, y: Float) {
        val element = selectedElement ?: return
        when (mode) {
            Mode.DRAG -> {
                element.moveCenterTo(element.centerX() + x - lastX, element.centerY() + y - lastY)
                notifyChanged(element)
            }
            Mode.TRANSFORM -> {
                // Scale is the ratio of distances from the centre. Pressing 100 px out and
                // dragging to 150 px gives 1.5, so 200×100 becomes 300×150. A press on the centre
                // keeps scale 1.
                val scale = if (startDistance > 0) distanceTo(element, x, y) / startDistance else 1f
                element.resize(
                    (startWidth * scale).toInt().coerceAtLeast(handleSize()),
                    (startHeight * scale).toInt().coerceAtLeast(handleSize())
                )
                // The element turns by the pointer's change in angle around the centre. With y
                // pointing down, clockwise is positive.
                element.rotation = startRotation + angleTo(element, x, y) - startAngle
                notifyChanged(element)
            }
            else -> return
        }
        // Set only when a move was applied.
        changed = true
    }

    private fun angleTo(element: BaseElement, x: Float, y: Float): Float =
        Math.toDegrees(Math.atan2((y - element.centerY()).toDouble(), (x - element.centerX()).toDouble())).toFloat()

    private fun distanceTo(element: BaseElement, x: Float, y: Float): Float =
        Math.hypot((x - element.centerX()).toDouble(), (y - element.centerY()).toDouble()).toFloat()
}
