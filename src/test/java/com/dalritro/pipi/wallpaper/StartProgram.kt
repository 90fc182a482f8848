package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.AppSessionManager
import unnamed.SdkSwitch
import unnamed.StringDecoder
import java.io.File

/**
 * The README start command: opens the app from its launcher as a user does and prints each screen,
 * with a screenshot under target/screens/. Not part of the normal test run (see the pom);
 * `mvn -B -o test -Dtest=StartProgram -Dstart.mode=faceswap|nature -Dstart.run=first|later
 * -Dstart.answer=agree|disagree`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mode = System.getProperty("start.mode", "faceswap")
    private val run = System.getProperty("start.run", "first")
    private val answer = System.getProperty("start.answer", "agree")
    private val screens = File("target/screens/$mode-$run-$answer").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        Utils.init(app)
        // The stored flag SdkSwitch reads at the start: on for the nature tabs. MainApplication has read it
        // before a test runs, so it is read again once stored.
        SPUtils.getInstance(SdkSwitch::class.java.simpleName).put(StringDecoder.decode(""), mode == "nature")
        SdkSwitch.init()
        // A later start: an earlier run has answered the agreement.
        if (run == "later") AppSessionManager.saveAgreement()
        println("start: mode=$mode run=$run answer=$answer")

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        println("launcher (manifest): $launcher")
        var next: Intent? = Intent(launch).setClassName(app, launcher)
        while (next != null) next = show(next)
        println("end")
    }

    /** Starts the activity [intent] names, shows it, and hands back the one it starts, if any. */
    private fun show(intent: Intent): Intent? {
        val name = intent.component!!.className
        val type = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("stops: $name is not in the build (README)")
            return null
        }
        val activity = try {
            Robolectric.buildActivity(type, intent).setup().get()
        } catch (e: Throwable) {
            println("stops: $name throws $e")
            return null
        }
        idle()
        println("shown: $name")
        screenshot(activity.window.decorView, type.simpleName)
        answerAgreement(activity)?.let { return it }
        if (activity.findViewById<View>(R.id.tabLayout) is TabLayout) showTabs(activity)
        return shadowOf(activity).nextStartedActivity ?: run {
            if (activity.isFinishing) println("closed: $name")
            null
        }
    }

    /** Answers the agreement dialog the launcher shows, as a user taps it. */
    private fun answerAgreement(activity: Activity): Intent? {
        val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
        val id = if (answer == "agree") com.yao.guang.R.id.yg_check_standard_agree
        else com.yao.guang.R.id.yg_check_standard_disagree
        val button = dialog.findViewById<View>(id) ?: return null
        println("shown: agreement dialog")
        screenshot(dialog.window!!.decorView, "AgreementDialog")
        println("tap: $answer")
        try {
            button.performClick()
            idle()
        } catch (e: Throwable) {
            println("stops: ${activity.javaClass.name} throws $e")
            return null
        }
        return shadowOf(activity).nextStartedActivity
    }

    /** The main screen: each tab and its page, then back and what it shows. */
    private fun showTabs(activity: Activity) {
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)?.select()
            idle()
            println("tab $i shown")
            screenshot(activity.window.decorView, "${activity.javaClass.simpleName}-tab$i")
        }
        activity.onBackPressed()
        idle()
        println("back pressed")
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        screenshot(dialog?.window?.decorView ?: activity.window.decorView, "${activity.javaClass.simpleName}-back")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screenshot(view: View, label: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shot, label))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
