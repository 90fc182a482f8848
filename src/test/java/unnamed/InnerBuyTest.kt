package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.yao.guang.base.services.function.FunctionInnerBuy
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InnerBuyTest {

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    private fun waitFor(done: () -> Boolean) {
        // A 10 s wall-clock cap, since the order request runs on real threads the looper alone
        // cannot drive.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // As PayManager pays a product through Alipay: the order request to the SDK's (hidden) server fails,
    // so the purchase ends unpaid and the error reaches the caller.
    @Test
    fun anAlipayPurchaseThroughTheInnerBuyServiceEndsUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val params = FunctionInnerBuy.PayParams().apply {
            setGoodsId("vip-month")
            setPayMode(1)
        }
        var paid: FunctionInnerBuy.PayResult? = null
        var error: ApiError? = null

        // The !! fails the test at once if no inner-buy service is returned; the two lambdas
        // receive success and error.
        SdkBootstrap.getInnerBuyService()!!.pay(activity, 2, params, { paid = it }, { error = it })
        // Waits only for the error; if it never comes the wait ends at 10 s and assertNotNull
        // fails.
        waitFor { error != null }

        assertNotNull(error)
        assertNull(paid)
    }
}
