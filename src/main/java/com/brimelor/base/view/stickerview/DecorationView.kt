package com.brimelor.base.view.stickerview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import unnamed.AppChannelProvider
import unnamed.AppSessionManager
import unnamed.DecorationConfig
import unnamed.DecorationElement
import unnamed.DensityUtils
import unnamed.StringDecoder

open class DecorationView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private var decoration: DecorationElement? = null

    private var visible = true

    init {
        if (!isInitialized) {
            throw RuntimeException(StringDecoder.decode(""))
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (decoration == null || !visible) {
            return
        }

        canvas.save()
        val offset = topLeftBitmap?.width ?: DensityUtils.dp2px(context, 50f)
        val offsetHeight = topLeftBitmap?.height ?: DensityUtils.dp2px(context, 50f)
        val startX = offset.toFloat()
        val startY = offsetHeight.toFloat()
        val endX = (width - offset).toFloat()
        val endY = (height - offsetHeight).toFloat()
        path.reset()
        // topLeft-topRight
        path.moveTo(startX, startY)
        path.lineTo(endX, startY)
        canvas.drawPath(path, linePaint)

        // topRight-bottomRight
        path.reset()
        path.moveTo(endX, startY)
        path.lineTo(endX, endY)
        canvas.drawPath(path, linePaint)

        // bottomRight-bottomLeft
        path.reset()
        path.moveTo(endX, endY)
        path.lineTo(startX, endY)
        canvas.drawPath(path, linePaint)

        // bottomLeft-topLeft
        path.reset()
        path.moveTo(startX, endY)
        path.lineTo(startX, startY)
        canvas.drawPath(path, linePaint)

        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        if (canShowOverlay()) {
            topLeftBitmap?.let { image ->
                val moveRatio = 2
                val currOuterWidthOffset = offset / moveRatio
                val currOuterHeightOffset = offsetHeight / moveRatio
                // topleft ,draw as center point at rectangle corner
                canvas.drawBitmap(
                    image,
                    Rect(0, 0, offset, offsetHeight),
                    Rect(
                        currOuterWidthOffset,
                        currOuterHeightOffset,
                        currOuterWidthOffset + offset,
                        currOuterHeightOffset + offsetHeight
                    ),
                    linePaint
                )
            }

        }

        bottomRightBitmap?.let { image ->
            val imageWidthHalf = image.width / 2
            val imageHeightHalf = image.height / 2
            // bottomRight
            canvas.drawBitmap(
                image,
                Rect(0, 0, image.width, image.height),
                Rect(
                    width - image.width - imageWidthHalf,
                    height - image.height - imageHeightHalf,
                    width - imageWidthHalf,
                    height - imageHeightHalf
                ),
                linePaint
            )
        }

        if (canShowBadge()) {
            if ((decoration?.itemCount() ?: 0) > 1) {
                badgeBitmap?.let { image ->
                    val imageWidthHalf = image.width / 2
                    val imageHeightHalf = image.height / 2
                    canvas.drawBitmap(
                        image,
                        Rect(0, 0, image.width, image.height),
                        Rect(
                            width - image.width - imageWidthHalf,
                            imageHeightHalf,
                            width - imageWidthHalf,
                            offsetHeight / 2 + image.height
                        ),
                        linePaint
                    )
                }
            }

        }

        bottomLeftBitmap?.let { image ->
            canvas.drawBitmap(
                image,
                Rect(0, 0, offset, offsetHeight),
                Rect(
                    offset / 2,
                    height - image.height - image.height / 2,
                    offset + offset / 2,
                    height - image.height / 2
                ),
                linePaint
            )
        }

        if (isGuideAllowed()) {
            bottomCenterBitmap?.let { image ->
                val borderWH = DecorationElement
                val borderRect =
                    Rect(
                        width / 2 - borderWH.guideWidth() / 2,
                        (height - borderWH.handleSize() * 1.5).toInt() - borderWH.guideHeight(),
                        width / 2 + borderWH.guideWidth() / 2,
                        (height - borderWH.handleSize() * 1.5).toInt()
                    )
                canvas.drawBitmap(
                    image,
                    Rect(0, 0, image.width, image.height),
                    borderRect,
                    linePaint
                )
            }
        }

        canvas.restore()
    }

    private fun isGuideAllowed(): Boolean {
        if (!AppSessionManager.isLoggedIn()) return true
        if (!guideEnabled) return false
        val channel = AppChannelProvider.getChannel()
        val hideChannels =
            setOf(StringDecoder.decode(""), StringDecoder.decode(""))
        return channel !in hideChannels
    }

    private fun canShowBadge(): Boolean {
        return AppSessionManager.isLoggedIn() && AppChannelProvider.getChannel() != StringDecoder.decode("")
    }

    private fun canShowOverlay(): Boolean {
        return AppSessionManager.isLoggedIn() && AppChannelProvider.getChannel() != StringDecoder.decode("")
    }

    fun setDecoration(decoration: DecorationElement?, visible: Boolean) {
        this.decoration = decoration
        this.visible = visible
    }

    companion object {

        private const val STROKE_WIDTH = 8

        private var isInitialized = false

        private var topLeftBitmap: Bitmap? = null
        private var bottomRightBitmap: Bitmap? = null
        private var bottomCenterBitmap: Bitmap? = null
        private var badgeBitmap: Bitmap? = null
        private var bottomLeftBitmap: Bitmap? = null

        private val highlightPaint: Paint = Paint()
        private val linePaint: Paint = Paint()

        private val path = Path()
        private var guideEnabled: Boolean = true

        fun show(resources: Resources?, context: Context?, config: DecorationConfig) =
            loadResources(resources, context, config)

        fun loadResources(resources: Resources?, context: Context?, config: DecorationConfig) {
            guideEnabled = config.isGuideEnabled()
            if (resources != null && context != null && !isInitialized) {
                topLeftBitmap = BitmapFactory.decodeResource(resources, config.topLeftIconRes())
                bottomRightBitmap = BitmapFactory.decodeResource(resources, config.bottomRightIconRes())
                badgeBitmap = BitmapFactory.decodeResource(resources, config.badgeIconRes())
                bottomLeftBitmap = BitmapFactory.decodeResource(resources, config.bottomLeftIconRes())
                bottomCenterBitmap = BitmapFactory.decodeResource(resources, config.bottomCenterIconRes())
                linePaint.color = config.lineColor()
                linePaint.style = Paint.Style.STROKE
                linePaint.isAntiAlias = true
                linePaint.strokeWidth = STROKE_WIDTH.toFloat()
                highlightPaint.color = Color.parseColor(StringDecoder.decode(""))
                highlightPaint.style = Paint.Style.STROKE
                highlightPaint.isAntiAlias = true
                highlightPaint.strokeWidth = STROKE_WIDTH.toFloat()
                val pathEffect = DashPathEffect(floatArrayOf(15f, 15f), 0f)
                linePaint.pathEffect = pathEffect
                isInitialized = true

                with(DecorationElement) {
                    setHandleSize(topLeftBitmap?.width ?: DensityUtils.dp2px(context, 50f))
                    setGuideWidth(DensityUtils.dp2px(context, 120f))
                    setGuideHeight(DensityUtils.dp2px(context, 36f))
                }
            }
        }
    }

}
