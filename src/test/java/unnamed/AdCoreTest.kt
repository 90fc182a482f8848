package unnamed

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import com.blankj.utilcode.util.Utils
import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The ad core through its own classes, over the Baidu stand-in: the loader cache, a reward video's events, and a
 * position-config request whose server cannot be reached (its host is hidden).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdCoreTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The Baidu platform under its (hidden) name, as the loader factory recognises it. */
    private val baidu = FallbackAdapter(StringDecoder.decode("U1RQV0M="))

    @Before
    fun setUp() {
        Utils.init(context)
        // AdPositionFilter is a single shared instance, so a fallback config put by one test would
        // otherwise answer another test's request for the same position id.
        AdPositionFilter.getInstance().clear()
    }

    /**
     * The platform id comes from the same adapter handed to the factory, so the item and the
     * loader always name one platform.
     */
    private fun item(adType: Int, expireMinutes: Int = 30) = PositionConfigBean.PositionConfigItem().apply {
        setAdType(adType)
        setPriorityS(1)
        setThirdEcpm(3.0)
        setAdId("code-$adType")
        setAdPlatform(baidu.getId())
        // Defaults to 30 minutes, the span the expiry test waits past.
        setExpireMinutes(expireMinutes)
    }

    /**
     * The position id is "pos-" plus the ad type, so type 5 is cached under "pos-5".
     */
    private fun loader(adType: Int, listener: AdCallback2?): AdLoader =
        AdLoadManager3.createLoaderForPlatform(context, baidu, item(adType), listener, AdContainer(), "pos-$adType")

    private class Events : AdListener {
        val seen = mutableListOf<String>()
        override fun onAdLoaded() { seen += "loaded" }
        override fun onAdFailed(message: String?) { seen += "failed" }
        override fun onAdShowed() { seen += "shown" }
        override fun onReward() { seen += "reward" }
        override fun onAdClosed() { seen += "closed" }
    }

    /**
     * Runs every message queued on the main looper without moving the clock; load and show
     * callbacks arrive through it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aBaiduRewardVideoLoadsThenShowsAndReachesItsReward() {
        val events = Events()
        val loader = loader(6, events)
        assertEquals("RewardVideoAdWrapper", loader.javaClass.simpleName)

        loader.load()
        // Without this idle, isReady and the events would still be unset.
        idle()
        assertTrue(loader.isReady)
        assertEquals(listOf("loaded"), events.seen)

        loader.show()
        idle()
        assertEquals(listOf("loaded", "shown", "reward", "closed"), events.seen)
    }

    @Test
    fun theCacheHandsBackAReadyLoaderAndDropsItOnceExpired() {
        val loader = loader(5, null)
        loader.load()
        idle()
        val cache = DefaultAdConfig()
        cache.addLoader("pos-5", loader)

        // Asked twice: a lookup hands back the same loader and leaves it in the cache.
        assertSame(loader, cache.findLoader("pos-5"))
        assertSame(loader, cache.findLoader("pos-5"))

        // The item keeps its ad 30 minutes: 31 minutes on, the cache drops it.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.MINUTES)
        // Checks that idleFor really moved the clock past 31 minutes before expiry is asserted.
        assertTrue(SystemClock.elapsedRealtime() >= TimeUnit.MINUTES.toMillis(31))
        assertNull(cache.findLoader("pos-5"))
        assertFalse(cache.hasAnyLoader("pos-5"))
    }

    private class ConfigAnswer : AdCallback {
        var config: PositionConfigBean? = null
        var failure: Int? = null
        override fun onPositionLoaded(config: PositionConfigBean?) { this.config = config }
        override fun onConfigFailed(code: Int, message: String?) { failure = code }
        /**
         * True once either callback has fired; the polling loop stops on it.
         */
        val answered get() = config != null || failure != null
    }

    private fun requestConfig(positionId: String): ConfigAnswer {
        val answer = ConfigAnswer()
        val request = AdPositionRequest.builder().setPositionId(positionId).setScene("session-1")
            .setCallback(answer).build()
        AdPositionConfigManager.getInstance(context).requestPosition(request)
        // The request runs on the SDK's worker threads; its answer comes back on the main thread.
        for (i in 0 until 100) {
            // The sleep lets the worker threads run and idle delivers what they posted. 100 rounds
            // of 50 ms cap the wait near 5 s.
            Thread.sleep(50)
            idle()
            if (answer.answered) break
        }
        // Returned even if nothing answered in time; the asserts then fail on nulls.
        return answer
    }

    /** A position config with one Baidu reward-video source. */
    private fun positionConfig(stgId: String) = PositionConfigBean().apply {
        setAdPositionType(6)
        setStgId(stgId)
        setAdConfig(arrayListOf(item(6)))
    }

    @Test
    fun aFailedConfigRequestFallsBackToTheDefaultConfig() {
        val default = positionConfig("default-stg")
        AdPositionFilter.getInstance().putFallbackConfig("pos-default", default)

        val answer = requestConfig("pos-default")

        assertNull(answer.failure)
        assertSame(default, answer.config)
        // The config handed back is marked as local rather than fresh from the server.
        assertTrue(answer.config!!.isLocalCacheConfig)
    }

    @Test
    fun aFailedConfigRequestTakesTheCachedConfigFirst() {
        // Both a saved config and a fallback exist; stgId tells which one was returned.
        AdConfigCache.savePositionConfig("pos-cached", positionConfig("cached-stg"))
        AdPositionFilter.getInstance().putFallbackConfig("pos-cached", positionConfig("default-stg"))

        val answer = requestConfig("pos-cached")

        assertEquals("cached-stg", answer.config!!.stgId)
        assertTrue(answer.config!!.isLocalCacheConfig)
    }

    @Test
    fun aFailedConfigRequestWithNeitherCacheNorDefaultFails() {
        val answer = requestConfig("pos-none")

        assertNull(answer.config)
        // Only the presence of a failure code is checked, not its value.
        assertTrue(answer.failure != null)
    }
}
