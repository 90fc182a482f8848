package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Kuaishou adapter through the ad core's loader factory, over the Kuaishou stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KuaishouAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val kuaishou = KuaishouAdSource()

    @Before
    fun setUp() {
        Utils.init(context)
    }

    private class Events : AdListener {
        val seen = mutableListOf<String>()
        override fun onAdLoaded() { seen += "loaded" }
        override fun onAdFailed(message: String?) { seen += "failed" }
        override fun onAdShowed() { seen += "shown" }
        override fun onReward() { seen += "reward" }
        override fun onAdClosed() { seen += "closed" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Bid strategy defaults to 0; the second test passes 3 for a server-bidding source.
     */
    private fun item(bidStrategy: Int = 0) = PositionConfigBean.PositionConfigItem().apply {
        setAdType(6)
        setPriorityS(1)
        setThirdEcpm(3.0)
        setAdId("1000001")
        setAdPlatform(kuaishou.getId())
        setBidStrategyType(bidStrategy)
    }

    @Test
    fun aKuaishouRewardVideoLoadsThenShowsAndReachesItsReward() {
        val item = item()
        val events = Events()
        val loader = AdLoadManager3.createLoaderForPlatform(context, kuaishou, item, events, AdContainer(), "pos-ks")
        // For this platform at type 6 with bid strategy 0 the factory picks RewardVideoAd2.
        assertEquals("RewardVideoAd2", loader.javaClass.simpleName)

        loader.load()
        idle()
        assertTrue(loader.isReady)
        assertEquals(listOf("loaded"), events.seen)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        loader.show(activity, 0)
        idle()
        assertEquals(listOf("loaded", "shown", "reward", "closed"), events.seen)
    }

    @Test
    fun aServerBiddingSourceWithoutABidTokenFailsItsLoad() {
        val events = Events()
        // Its own position id, apart from the reward video test's.
        val loader = AdLoadManager3.createLoaderForPlatform(context, kuaishou, item(bidStrategy = 3), events, AdContainer(), "pos-ks-bid")

        loader.load()
        // The failure is reported from the SDK's worker thread.
        for (i in 0 until 100) {
            // Up to 100 rounds of 20 ms, about 2 s, since idle alone does not wait for the worker
            // thread.
            Thread.sleep(20)
            idle()
            if (events.seen.isNotEmpty()) break
        }
        // Only failed: nothing loaded before it and nothing after.
        assertEquals(listOf("failed"), events.seen)
    }
}
