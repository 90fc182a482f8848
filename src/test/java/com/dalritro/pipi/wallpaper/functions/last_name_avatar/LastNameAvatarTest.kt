package com.dalritro.pipi.wallpaper.functions.last_name_avatar

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.last_name_avatar.bean.LastNameAvatarInfo
import com.dalritro.pipi.wallpaper.functions.last_name_avatar.bean.LastNameAvatarMaterial
import com.dalritro.pipi.wallpaper.functions.last_name_avatar.edit.LastNameAvatarEditActivity
import com.dalritro.pipi.wallpaper.functions.last_name_avatar.list.LastNameAvatarListActivity
import com.dalritro.pipi.wallpaper.functions.last_name_avatar.list.LastNameAvatarListFragment
import com.drake.brv.utils.bindingAdapter
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The last-name avatar job: the style list, then the editor that draws the name and saves the picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LastNameAvatarTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each pass advances the main looper by 20 ms, so posted and delayed work runs, then
            // sleeps 10 ms of real time for background threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun <T : Activity> startedBy(type: Class<T>, start: () -> Unit): T {
        start()
        // Read from the application, so starts made from any activity of the app are seen.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A style whose base picture is a blue square the test draws, with its name box in the middle. */
    private fun material(vipStatus: Int = 0): LastNameAvatarMaterial {
        val base = File(app.cacheDir, "base.png")
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // Written to a file so the editor loads the base picture by path.
        base.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LastNameAvatarMaterial(
            baseImgUrl = base.absolutePath,
            info = LastNameAvatarInfo("#000000", 2, "#FFFFFF", "#000000", 80, 160, 20, 60),
            name = "style",
            vipStatus = vipStatus
        )
    }

    @Test
    fun listOpensOnItsFailedRequestAndAStyleOpensTheEditor() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = startedBy(LastNameAvatarListActivity::class.java) { LastNameAvatarListActivity.start(home) }
        // The category request goes to a hidden host and fails into an empty tab list.
        waitUntil("the categories") { list.viewModel.getCategories.value != null }
        // The failed request ends in an empty list rather than null, which is what the wait above
        // watches for.
        assertTrue(list.viewModel.getCategories.value!!.isEmpty())
        assertEquals(0, list.binding.tabLayout.tabCount)
        assertEquals(View.GONE, list.binding.fragmentContainer.visibility)

        // A category page, as the list shows one category: its page request fails into an empty page.
        val page = LastNameAvatarListFragment.newInstance("code", "name")
        list.supportFragmentManager.beginTransaction().add(list.binding.fragmentContainer.id, page).commitNow()
        val grid = page.binding.recyclerView
        waitUntil("the first page") { grid.bindingAdapter.models != null }
        assertTrue(grid.bindingAdapter.models!!.isEmpty())

        // Tapping a style opens the editor with it.
        val chosen = material()
        // Undoes the GONE state left by the empty category answer, so the grid shows as it would
        // with a category.
        list.binding.fragmentContainer.visibility = View.VISIBLE
        grid.bindingAdapter.models = listOf(chosen)
        // Measured and laid out by hand so a view holder exists for position 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.csl_item).performClick()
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(LastNameAvatarEditActivity::class.java.name, editor.component?.className)
        val opened = Robolectric.buildActivity(LastNameAvatarEditActivity::class.java, editor).setup().get()
        assertEquals(chosen, opened.viewModel.material)
    }

    @Test
    fun editorDrawsTheTypedNameOnTheAvatarAndSavesIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val edit = startedBy(LastNameAvatarEditActivity::class.java) { LastNameAvatarEditActivity.launch(host, material()) }
        val avatar = edit.binding.avatarView
        // Waits for both the drawable and a nonzero height: the base picture is loaded and laid
        // out, and the avatar's width is needed for the scale below.
        waitUntil("the base picture") { (avatar.getChildAt(0) as ImageView).drawable != null && avatar.getChildAt(0).height > 0 }
        // Lists the cache again on each call, leaving out the base picture, so it counts only
        // saved output.
        val saved = { app.cacheDir.listFiles { f -> f.name != "base.png" && f.name.endsWith(".png") }.orEmpty() }

        // No name: the save is refused and nothing is drawn or saved.
        edit.binding.tvSave.performClick()
        assertEquals(app.getString(R.string.last_name_avatar_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(0, saved().size)

        edit.binding.etLastName.setText("Li")
        edit.binding.tvSave.performClick()
        // The save runs in the background. Its end shows as a toast other than the empty-name one.
        waitUntil("the save") { ShadowToast.getTextOfLatestToast() != app.getString(R.string.last_name_avatar_empty) }
        assertEquals(app.getString(R.string.last_name_avatar_saved), ShadowToast.getTextOfLatestToast())

        // The saved picture is the blue avatar with the white name drawn inside its box.
        val picture = BitmapFactory.decodeFile(saved().single().path)
        assertNotNull(picture)
        // Maps the 200-px base coordinates onto the saved picture, which has the avatar view's
        // size. A 400-wide view gives 2, so x runs 40..360 and y 120..280.
        val scale = avatar.width / 200f
        var white = 0
        for (x in (20 * scale).toInt() until (180 * scale).toInt()) for (y in (60 * scale).toInt() until (140 * scale).toInt()) {
            if (picture.getPixel(x, y) == Color.WHITE) white++
        }
        // A low bar of 50 white pixels, so font rendering differences do not matter.
        assertTrue("white name pixels: $white", white > 50)
        // A pixel near the left edge at mid-height, outside the scanned area, stays base blue.
        assertEquals(Color.BLUE, picture.getPixel(2, picture.height / 2))
    }
}
