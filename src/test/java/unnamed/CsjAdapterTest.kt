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

/** The CSJ (Pangle) adapter through the ad core's loader factory, over the CSJ stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CsjAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Also the platform the factory receives; its id goes into the item so the two agree.
     */
    private val csj = PangleInitializer()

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

    @Test
    fun aCsjRewardVideoLoadsThenShowsAndReachesItsReward() {
        val item = PositionConfigBean.PositionConfigItem().apply {
            setAdType(6)
            setPriorityS(1)
            setThirdEcpm(3.0)
            setAdId("1000001")
            setAdPlatform(csj.getId())
        }
        val events = Events()
        val loader = AdLoadManager3.createLoaderForPlatform(context, csj, item, events, AdContainer(), "pos-csj")
        // For this platform at type 6 the factory picks RewardVideoAdapter2.
        assertEquals("RewardVideoAdapter2", loader.javaClass.simpleName)

        loader.load()
        idle()
        // Ready only after idle has delivered the load callback.
        assertTrue(loader.isReady)
        assertEquals(listOf("loaded"), events.seen)

        // This loader shows into an activity passed in, unlike the one in AdCoreTest.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        loader.show(activity, 0)
        idle()
        // One show runs shown, reward and closed in that order, with no second loaded.
        assertEquals(listOf("loaded", "shown", "reward", "closed"), events.seen)
    }
}
