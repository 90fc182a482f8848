package com.dalritro.pipi.wallpaper.vip

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.enum_class.PayType
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean
import com.dalritro.pipi.wallpaper.vip.dialog.PayFailedDialog
import com.dalritro.pipi.wallpaper.vip.dialog.PaySuccessfulDialog
import com.yao.guang.base.services.function.FunctionInnerBuy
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
import unnamed.ErrorCallback
import unnamed.InnerBuyManager
import unnamed.PayResultListener
import unnamed.PayTask2
import unnamed.SdkBootstrap
import unnamed.ServiceLocator
import unnamed.SuccessCallback

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayFlowTest {

    private lateinit var activity: Activity
    /**
     * Every answer from the pay listener, in arrival order.
     */
    private val results = mutableListOf<String>()

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 20 ms between checks, because the
     * pay work finishes off the main thread. On timeout it returns quietly and the next assertion
     * fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private inline fun <reified T : View> shown(): T? {
        val decor = activity.window.decorView as ViewGroup
        // Only the decor view's direct children are checked, because the pay popups are added
        // there.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().firstOrNull()
    }

    /** An Alipay product paid as the grant-VIP page pays it. */
    private fun pay() = PayManager.pay(PayTask2(activity, VipProductBean().apply {
        signType = 2
        showGoodsId = "vip-month"
        showAmount = "18"
    }, PayType.ALI).apply {
        setResultListener(object : PayResultListener {
            override fun onSuccess() {
                results += "paid"
            }

            override fun onFail(scene: PayFailScene) {
                results += "failed:$scene"
            }
        })
    })

    // The order goes to the SDK's hidden server, the request fails, and the pay-failed popup offers a retry.
    @Test
    fun payingEndsInThePayFailedDialog() {
        pay()
        waitFor { shown<PayFailedDialog>() != null }

        shown<PayFailedDialog>()!!.findViewById<View>(R.id.imgClose).performClick()

        assertNull(shown<PayFailedDialog>())
        // Closing the failure popup reports a single failure with the UNKNOWN scene.
        assertEquals(listOf("failed:UNKNOWN"), results)
    }

    // The retry pays once more; its failure ends the purchase without a second retry popup.
    @Test
    fun aRetryThatFailsAgainEndsThePurchase() {
        pay()
        waitFor { shown<PayFailedDialog>() != null }

        shown<PayFailedDialog>()!!.findViewById<View>(R.id.tvRetain).performClick()
        // Waits for the retry's answer, which arrives off the main thread.
        waitFor { results.isNotEmpty() }

        // Still one failure, and no second popup after the retry fails.
        assertEquals(listOf("failed:UNKNOWN"), results)
        assertNull(shown<PayFailedDialog>())
    }

    // The test's own purchase service answers paid: the pay-successful popup shows, and closing it
    // hands the success on to the page that paid.
    @Test
    fun aPaidAnswerEndsInThePaySuccessfulDialog() {
        // The current service is kept so the finally block can restore it for later tests.
        val own = SdkBootstrap.getInnerBuyService()
        ServiceLocator.register(FunctionInnerBuy::class.java, object : InnerBuyManager(RuntimeEnvironment.getApplication()) {
            // Answers success immediately with an order id, without any network call.
            override fun payWithChannel(
                activity: Activity?, payChannelType: Int, request: FunctionInnerBuy.OrderRequest?,
                successCallback: SuccessCallback<FunctionInnerBuy.PayResult>, errorCallback: ErrorCallback<*>?
            ) = successCallback.onSuccess(FunctionInnerBuy.PayResult().apply { setOrderId("order-1") })
        })
        try {
            pay()
            waitFor { shown<PaySuccessfulDialog>() != null }
            assertNotNull(shown<PaySuccessfulDialog>())
            // Nothing is reported while the success popup is still open.
            assertEquals(emptyList<String>(), results)

            shown<PaySuccessfulDialog>()!!.findViewById<View>(R.id.tvFinish).performClick()

            assertNull(shown<PaySuccessfulDialog>())
            assertEquals(listOf("paid"), results)
        } finally {
            ServiceLocator.register(FunctionInnerBuy::class.java, own)
        }
    }
}
