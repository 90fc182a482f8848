package com.dalritro.pipi.wallpaper.detail

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.detail.elment.AdsUnlockedDialog
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialListBean
import com.dalritro.pipi.wallpaper.vip.dialog.GrantVipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppSessionManager

/** The video detail page's make button for a non-VIP user: the free-make, reward-ad and VIP branches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnlockRouteTest {

    /**
     * Opens the video detail page on one effect with the given vipStatus, starting from cleared
     * preferences, and lets the main looper settle before returning.
     */
    private fun openVideoDetail(vipStatus: Int): EffectsDetailAct {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Cleared so that no free count or account left by an earlier test changes which branch
        // the make button takes.
        SPUtils.getInstance().clear()
        // The app has read the gender before the VIP page stores its day under the same hidden key (README).
        AppSessionManager.getGender()
        val list = MaterialListBean(CategoryBean(), arrayListOf(MaterialBean(materialId = "m1", videoNo = "v1", vipStatus = vipStatus)), 0)
        EffectsDetailAct.start(app, list, EffectsDetailAct.Params(FunctionScene.VIDEO_FACE_CHANGE))
        val act = Robolectric.buildActivity(EffectsDetailAct::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return act
    }

    /**
     * Clicks the first tvSet in the recycler, which is the make button of the one item, then idles
     * so any dialog it opens is attached.
     */
    private fun tapMake(act: EffectsDetailAct) {
        act.findViewById<RecyclerView>(R.id.rvEffectsDetail).findViewById<View>(R.id.tvSet).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * True when an AdsUnlockedDialog is anywhere in the view tree.
     */
    private fun adUnlockShown(view: View): Boolean =
        view is AdsUnlockedDialog || (view is ViewGroup && (0 until view.childCount).any { adUnlockShown(view.getChildAt(it)) })

    private fun grantVipShown(view: View): Boolean =
        view is GrantVipDialog || (view is ViewGroup && (0 until view.childCount).any { grantVipShown(view.getChildAt(it)) })

    @Test
    fun noFreeMakeLeftAsksForTheRewardAdThenGoesOn() {
        val act = openVideoDetail(vipStatus = 0)
        tapMake(act)
        assertTrue(adUnlockShown(act.window.decorView))

        // The unlock step as the make button runs it: the reward ad's position has no config (its server is
        // hidden), so the ad fails and the unlock goes on, on the main thread. (The make button's own next step,
        // the face pick, reads the saved faces under the hidden key that the ad's VIP check reads too: README.)
        var unlockedOnMain: Boolean? = null
        // unlockedOnMain stays null until onComplete runs, then records whether it ran on the main
        // looper.
        val params = MakeEffectsExtParams().apply { bean = MaterialBean(vipStatus = 0); scene = FunctionScene.VIDEO_FACE_CHANGE }
        SpecialEffectsModuleHelper.showAdsUnlockDialog(act, params, object : SpecialEffectsModuleHelper.CompleteCallback {
            override fun onComplete() { unlockedOnMain = Looper.myLooper() == Looper.getMainLooper() }
        })
        val dialogs = mutableListOf<AdsUnlockedDialog>()
        // By now the make button's tap has left its own ad dialog in the tree as well; the one
        // shown by this call is taken to be the last found.
        collect(act.window.decorView, dialogs)
        dialogs.last().findViewById<View>(R.id.llSet).performClick()
        // Up to ten seconds, running the main looper each turn so that a completion posted to the
        // main thread can arrive.
        val end = System.currentTimeMillis() + 10_000
        while (unlockedOnMain == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Compared with true so that a null left by a timeout fails, just as a call off the main
        // thread does.
        assertEquals(true, unlockedOnMain)
    }

    /**
     * Gathers every AdsUnlockedDialog in the tree, in depth-first order.
     */
    private fun collect(view: View, into: MutableList<AdsUnlockedDialog>) {
        if (view is AdsUnlockedDialog) into += view
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), into) }
    }

    @Test
    fun aFreeMakeLeftSkipsTheAd() {
        val act = openVideoDetail(vipStatus = 0)
        // One free make lets the unlock step complete without the ad.
        SpecialEffectsModuleHelper.addFreeCount(1)
        // The make button's VIP check reads the account under the hidden key ("") that now holds the
        // count, so the unlock step is run directly.
        var unlocked = false
        val params = MakeEffectsExtParams().apply { bean = MaterialBean(vipStatus = 0); scene = FunctionScene.VIDEO_FACE_CHANGE }
        SpecialEffectsModuleHelper.showAdsUnlockDialog(act, params, object : SpecialEffectsModuleHelper.CompleteCallback {
            override fun onComplete() { unlocked = true }
        })
        // Checked with no looper idle in between, so the free make must complete synchronously.
        assertTrue(unlocked)
        assertFalse(adUnlockShown(act.window.decorView))
    }

    @Test
    fun aVipOnlyEffectStaysBehindTheGate() {
        // vipStatus 1 marks the effect as VIP only.
        val act = openVideoDetail(vipStatus = 1)
        tapMake(act)
        assertFalse(adUnlockShown(act.window.decorView))
        assertTrue(grantVipShown(act.window.decorView))
        // No page is started, so the gate stops the flow before any pick or make.
        assertTrue(shadowOf(act).nextStartedActivity == null)
    }
}
