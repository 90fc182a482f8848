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
import com.dalritro.pipi.wallpaper.vip.adapter.VipProductAdapter
import com.dalritro.pipi.wallpaper.vip.bean.PayChannel
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean
import com.dalritro.pipi.wallpaper.vip.dialog.GrantVipDialog
import com.dalritro.pipi.wallpaper.vip.dialog.PaySuccessfulDialog
import com.yao.guang.base.services.function.FunctionInnerBuy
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
import unnamed.ErrorCallback
import unnamed.InnerBuyManager
import unnamed.SdkBootstrap
import unnamed.ServiceLocator
import unnamed.StatsTracker
import unnamed.SuccessCallback
import unnamed.VipCallback

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipDialogsTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // The blankj utilities need the application set before any later call in this setup goes
        // through them.
        Utils.init(RuntimeEnvironment.getApplication())
        // The app has read the gender before a VIP page opens. (Its hidden preference key is the same
        // as the account's and the VIP page's date: README, hidden keys.)
        AppSessionManager.getGender()
        // setup() takes the activity to resumed, so the dialogs can attach to its window.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Waits up to 10 s, running the main looper every 20 ms, because work posted from other
     * threads only runs when the test idles the looper. On timeout it returns quietly and the
     * assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Looks only at the decor view's direct children and returns the first of type T, or null when
     * none is attached.
     */
    private inline fun <reified T : View> shown(): T? {
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().firstOrNull()
    }

    // A user who is not VIP gets the grant-VIP page; its product list comes from the hidden server, so it
    // stays empty, and leaving the page tells the opener it closed without a grant.
    @Test
    fun theGrantVipPageOpensForAUserWhoIsNotVip() {
        // Callbacks are recorded in order, so one assertion checks both which were called and how
        // often.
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
        // Runs the posted work so the page is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val page = shown<GrantVipDialog>()
        assertNotNull(page)
        assertNull(shown<VipStateDialog>())
        assertEquals(0, page!!.findViewById<RecyclerView>(R.id.vipList).adapter!!.itemCount)

        // A single key-up event is all this test sends to leave the page.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        assertNull(shown<GrantVipDialog>())
        // Exactly one close and no grant.
        assertEquals(listOf("close"), told)
    }

    // The grant page's products as the app's server would list them (its request fails on the hidden host); the
    // test's own purchase service answers paid: the pay-successful popup, then the page closes and tells its opener.
    @Test
    fun aPaidAnswerOnTheGrantPageEndsInTheGrant() {
        val told = mutableListOf<String>()
        StatsTracker.showVipDialog(activity, VipViewCommon.GrantParams(VipViewCommon.GrantScene.FUNCTION_UNLOCK),
            object : VipCallback {
                override fun close() {
                    told += "close"
                }

                override fun onGranted() {
                    told += "granted"
                }
            })
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails at once if the page did not open.
        val page = shown<GrantVipDialog>()!!
        (page.findViewById<RecyclerView>(R.id.vipList).adapter as VipProductAdapter).distributeProducts(arrayListOf(VipProductBean().apply {
            showGoodsId = "vip-month"
            showAmount = "18"
            commodityProperty = "month"
            payChannel = arrayListOf(PayChannel().apply { channelCode = 2 })
        }))
        // The channel is picked before the grant button is pressed.
        page.findViewById<View>(R.id.llAliPay).performClick()

        // Keeps the registered purchase service so the finally block can put it back for later
        // tests.
        val own = SdkBootstrap.getInnerBuyService()
        // This purchase service answers success at once with an order id, without any request.
        ServiceLocator.register(FunctionInnerBuy::class.java, object : InnerBuyManager(RuntimeEnvironment.getApplication()) {
            override fun payWithChannel(
                activity: Activity?, payChannelType: Int, request: FunctionInnerBuy.OrderRequest?,
                successCallback: SuccessCallback<FunctionInnerBuy.PayResult>, errorCallback: ErrorCallback<*>?
            ) = successCallback.onSuccess(FunctionInnerBuy.PayResult().apply { setOrderId("order-1") })
        })
        // The restore in finally runs even when an assertion fails.
        try {
            page.findViewById<View>(R.id.rlGrantVip).performClick()
            waitFor { shown<PaySuccessfulDialog>() != null }
            shown<PaySuccessfulDialog>()!!.findViewById<View>(R.id.tvFinish).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertNull(shown<GrantVipDialog>())
            // The pay-successful path reports only the grant and never a close.
            assertEquals(listOf("granted"), told)
        } finally {
            ServiceLocator.register(FunctionInnerBuy::class.java, own)
        }
    }

    // The VIP state page shows the VIP date of the account stored when its login answers; the login
    // goes to the hidden server and fails, so the page shows the account the last login stored.
    @Test
    fun theVipStatePageShowsTheStoredState() {
        // The page is opened before the account is saved; the date must appear once the page reads
        // the stored account.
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
