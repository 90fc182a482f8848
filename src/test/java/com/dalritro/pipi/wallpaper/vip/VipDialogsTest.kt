package com.dalritro.pipi.wallpaper.vip

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.brimelor.base.bean.DeviceUserInfo
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.vip.dialog.GrantVipDialog
import com.dalritro.pipi.wallpaper.vip.dialog.VipStateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppSessionManager
import unnamed.StatsTracker
import unnamed.VipCallback

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipDialogsTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // The app has read the gender before a VIP page opens. (Its hidden preference key is the same
        // as the account's and the VIP page's date: README, hidden keys.)
        AppSessionManager.getGender()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private inline fun <reified T : View> shown(): T? {
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().firstOrNull()
    }

    // A user who is not VIP gets the grant-VIP page; its product list comes from the hidden server, so it
    // stays empty, and leaving the page tells the opener it closed without a grant.
    @Test
    fun theGrantVipPageOpensForAUserWhoIsNotVip() {
        val told = mutableListOf<String>()
        StatsTracker.showVipDialog(activity, VipViewCommon.GrantParams(VipViewCommon.GrantScene.HOME_ENTRY),
            object : VipCallback {
                override fun close() {
                    told += "close"
                }

                override fun onGranted() {
                    told += "granted"
                }
            })
        shadowOf(Looper.getMainLooper()).idle()
        val page = shown<GrantVipDialog>()
        assertNotNull(page)
        assertNull(shown<VipStateDialog>())
        assertEquals(0, page!!.findViewById<RecyclerView>(R.id.vipList).adapter!!.itemCount)

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        assertNull(shown<GrantVipDialog>())
        assertEquals(listOf("close"), told)
    }

    // The VIP state page shows the VIP date of the account stored when its login answers; the login
    // goes to the hidden server and fails, so the page shows the account the last login stored.
    @Test
    fun theVipStatePageShowsTheStoredState() {
        VipStateDialog.show(activity, VipViewCommon.GrantParams(VipViewCommon.GrantScene.MINE_ENTRY))
        val page = shown<VipStateDialog>()
        assertNotNull(page)
        AppSessionManager.saveAccountInfo(DeviceUserInfo().apply {
            vip = 1
            vipDate = "2027-06-30"
        })
        val date = page!!.findViewById<TextView>(R.id.tvVipDate)
        waitFor { date.text.isNotEmpty() }

        assertEquals("2027-06-30", date.text.toString())
    }
}
