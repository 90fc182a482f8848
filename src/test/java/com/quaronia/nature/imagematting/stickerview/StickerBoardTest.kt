package com.quaronia.nature.imagematting.stickerview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.dalritro.pipi.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DecorationElement
import unnamed.DecorationInitializer
import unnamed.MattingRequest
import unnamed.MediaSaver2

/**
 * The nature cut-out board as the landscape portrait page uses it: matting results placed on a picture,
 * moved and deleted by touch, and the composed picture saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StickerBoardTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private lateinit var activity: HostActivity
    private lateinit var root: FrameLayout
    private lateinit var board: NatureImageMattingView
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        DecorationInitializer.setup(activity, false)
        root = FrameLayout(activity)
        // A blue 300×300 picture sits under the board, the same size as the board, so the saved
        // root image has a background.
        root.addView(ImageView(activity).apply { setImageBitmap(solid(300, 300, Color.BLUE)) }, FrameLayout.LayoutParams(300, 300))
        board = NatureImageMattingView(activity)
        root.addView(board, FrameLayout.LayoutParams(300, 300))
        activity.setContentView(root, FrameLayout.LayoutParams(300, 300))
        // The steps below rely on a sticker staying selected between gestures.
        board.setNeedAutoUnSelect(false)
        board.setOnReplaceClickCallBack(object : NatureImageMattingView.OnReplaceClickCallBack {
            override fun onItemRemoved() { events += "removed" }
            override fun onItemMoved() { events += "moved" }
            override fun onItemSelected() { events += "selected" }
            override fun onReplaceClick(number: Int) { events += "replace $number" }
            override fun onAddClick() { events += "add" }
        })
        idle()
    }

    private fun solid(w: Int, h: Int, color: Int): Bitmap =
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun touch(action: Int, x: Float, y: Float) {
        // Each event uses the same time for down and event time, with no modifier keys.
        val now = SystemClock.uptimeMillis()
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun tap(x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_UP, x, y)
    }

    @Test
    fun composesMovesDeletesAndSavesStickers() {
        val wide = MattingRequest(activity, solid(200, 100, Color.RED), 200, 100, false)
        val tall = MattingRequest(activity, solid(100, 200, Color.GREEN), 100, 200, false)
        board.renderMatting(wide)
        board.renderMatting(tall)
        idle()

        // Each result is fitted into the board, centred, and the newest is selected.
        assertEquals(listOf(wide, tall), board.elementList)
        assertSame(tall, board.selectedElement)
        // 200×100 fitted into a 300-wide board scales by 1.5 to 300×150; the tall one is centred
        // at x 150.
        assertEquals(300, wide.width())
        assertEquals(150, wide.height())
        assertEquals(150f, tall.centerX())

        // A drag moves the selected sticker by the finger's way and reports it on release.
        touch(MotionEvent.ACTION_DOWN, 150f, 150f)
        touch(MotionEvent.ACTION_MOVE, 180f, 170f)
        touch(MotionEvent.ACTION_UP, 180f, 170f)
        // The drag moved by (30, 20): the centre goes from (150, 150) to (180, 170), and the other
        // sticker stays where it was.
        assertEquals(180f, tall.centerX())
        assertEquals(170f, tall.centerY())
        assertEquals(150f, wide.centerX())
        assertEquals("moved", events.last())

        // The delete badge sits on the selected sticker's top-right corner while there are several.
        tap(tall.centerX() + tall.width() / 2f, tall.centerY() - tall.height() / 2f)
        assertEquals(listOf(wide), board.elementList)
        assertNull(board.selectedElement)
        assertEquals("removed", events.last())

        // A tap on the one left selects it; with one sticker the badge no longer deletes.
        tap(20f, 150f)
        assertSame(wide, board.selectedElement)
        val h = DecorationElement.handleSize() / 2f
        // The tap is moved inward by a quarter of the handle size, so it still lands on the badge.
        tap(wide.centerX() + wide.width() / 2f - h / 2, wide.centerY() - wide.height() / 2f)
        assertEquals(listOf(wide), board.elementList)

        // Saving: no frame drawn, the board's picture written into the gallery.
        board.resetSelection()
        idle()
        // Draws the root, background picture included, as the board shows it with no sticker
        // selected.
        val picture = ConvertUtils.view2Bitmap(root)
        assertTrue(MediaSaver2.saveBitmapToGallery(activity, picture))
        activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), null, null, null
        ).use { cursor ->
            assertEquals(1, cursor!!.count)
            cursor.moveToFirst()
            val uri = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0))
            val saved = activity.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            assertEquals(300, saved.width)
        }
    }

    @Test
    fun theFrameHandlesTurnScaleMirrorAndAsk() {
        val sticker = MattingRequest(activity, solid(200, 100, Color.RED), 200, 100, false)
        board.renderMatting(sticker)
        idle()
        val right = sticker.centerX() + sticker.width() / 2f
        val bottom = sticker.centerY() + sticker.height() / 2f

        // Bottom right: dragged out along the diagonal to twice the distance, a quarter turn on.
        touch(MotionEvent.ACTION_DOWN, right, bottom)
        // (dx, dy) runs from the centre to the corner. Moving to (cx − 2dy, cy + 2dx) turns it a
        // quarter turn and doubles it. For 300×150 that is dx 150 and dy 75, and the width becomes
        // 600.
        val dx = right - sticker.centerX()
        val dy = bottom - sticker.centerY()
        touch(MotionEvent.ACTION_MOVE, sticker.centerX() - 2 * dy, sticker.centerY() + 2 * dx)
        touch(MotionEvent.ACTION_UP, sticker.centerX() - 2 * dy, sticker.centerY() + 2 * dx)
        assertEquals(600, sticker.width())
        assertEquals(90f, sticker.rotation, 0.5f)

        board.select(sticker)
        // Reset to 200×100 with no turn, so the handles sit at known points 100 across and 50 down
        // from the centre.
        sticker.rotation = 0f
        sticker.resize(200, 100)
        sticker.applyLayout()
        val left = sticker.centerX() - 100f
        val top = sticker.centerY() - 50f
        // The bottom-left handle mirrors the sticker.
        tap(left, sticker.centerY() + 50f)
        assertTrue(sticker.mirrored)
        // The top-left handle is expected to report "add".
        tap(left, top)
        // One pixel inside the bottom-centre handle's reach; this tap is expected to report
        // "replace 1".
        tap(sticker.centerX(), sticker.centerY() + 50f - DecorationElement.handleSize() / 2f - 1f)
        // With one sticker the delete badge does nothing; the other handles report to the page.
        tap(left + 200f, top)
        assertEquals(listOf("selected", "moved", "selected", "add", "replace 1"), events)
        assertEquals(1, board.elementList.size)
    }
}
