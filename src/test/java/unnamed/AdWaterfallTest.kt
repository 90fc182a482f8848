package unnamed

import android.app.Application
import android.os.Looper
import com.yao.guang.adcore.ad.data.PositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A position's waterfall, tier by tier (the core's SimpleWaterfall over loaders its factory makes for the Baidu
 * stand-in): the tier of the first priority loads first; a tier whose sources all fail hands on to the next; a tier
 * gives the highest-priced of its loaded sources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdWaterfallTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The Baidu platform under its (hidden) name, as the factory recognises it. */
    private val baidu = FallbackAdapter(StringDecoder.decode("U1RQV0M="))

    /**
     * Every item names the same platform; tiers differ only in type, priority and price.
     */
    private fun item(adType: Int, priority: Int, ecpm: Double, adId: String) =
        PositionConfigBean.PositionConfigItem().apply {
            setAdType(adType)
            setPriorityS(priority)
            setThirdEcpm(ecpm)
            setAdId(adId)
            setAdPlatform(baidu.getId())
        }

    /**
     * All loaders share position "pos-1", the id the tiers' RequestConfig carries.
     */
    private fun loader(item: PositionConfigBean.PositionConfigItem): AdLoader =
        AdLoadManager3.createLoaderForPlatform(context, baidu, item, null, AdContainer(), "pos-1")

    /**
     * Builds one tier: its loaders share the manager, priority, listener and position, and are
     * appended in the order given.
     */
    private fun tier(manager: AdLoaderManager, priority: Int, listener: AdListener, vararg loaders: AdLoader): SimpleWaterfall {
        val config = RequestConfig()
        config.setLoaderManager(manager)
        config.setPriority(priority)
        config.setPositionId("pos-1")
        config.setListener(listener)
        config.setAppContext(context)
        config.setContainer(AdContainer())
        val waterfall = SimpleWaterfall(config)
        loaders.forEach { waterfall.appendLoader(it) }
        return waterfall
    }

    private class Events : AdListener {
        val seen = mutableListOf<String>()
        override fun onAdLoaded() {
            seen += "loaded"
        }

        override fun onAdFailed(message: String?) {
            seen += "failed"
        }
    }

    @Test
    fun aFailedTierHandsOnToTheNextWhichGivesItsHighestPricedAd() {
        val manager = AdLoaderManager(context, AdInfo3("pos-1"))
        val events = Events()
        // Tier 1: a source the factory has no Baidu loader for (type 7 stands in for it) — it fails.
        val failing = loader(item(7, 1, 9.0, "fail-1"))
        // Tier 2: a native feed ad at 2.5 and one at 4.0.
        val cheap = loader(item(5, 2, 2.5, "feed-cheap"))
        val dear = loader(item(5, 2, 4.0, "feed-dear"))
        val first = tier(manager, 1, events, failing)
        val second = tier(manager, 2, events, cheap, dear)
        // Links tier 1 to tier 2, so tier 1 hands on when all of its sources fail.
        first.setParent(second)

        // Only the first tier is started; the second runs through the link.
        first.doLoad()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(failing.isFinished)
        assertFalse(failing.isReady)
        assertTrue(cheap.isReady)
        assertTrue(dear.isReady)
        // One loaded event for the whole position, not one per source or per tier.
        assertEquals(listOf("loaded"), events.seen)
        // Asked of the first tier, the winner is the 4.0 source from tier 2, not the 2.5 one.
        assertSame(dear, first.obtainLoader(false))
    }

    @Test
    fun theFirstPriorityTierWinsWhenItLoadsEvenAtALowerPrice() {
        val manager = AdLoaderManager(context, AdInfo3("pos-1"))
        val events = Events()
        val firstTierAd = loader(item(5, 1, 1.0, "feed-first"))
        val secondTierAd = loader(item(5, 2, 9.0, "feed-second"))
        val first = tier(manager, 1, events, firstTierAd)
        val second = tier(manager, 2, events, secondTierAd)
        first.setParent(second)

        first.doLoad()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(firstTierAd.isReady)
        // Tier 2 never starts because tier 1 loaded, so its 9.0 price never counts.
        assertFalse(secondTierAd.prepared)
        assertEquals(listOf("loaded"), events.seen)
        assertSame(firstTierAd, first.obtainLoader(false))
    }

    @Test
    fun whenEveryTierFailsThePositionFails() {
        val manager = AdLoaderManager(context, AdInfo3("pos-1"))
        val events = Events()
        val first = tier(manager, 1, events, loader(item(7, 1, 5.0, "fail-1")))
        // Types 7 and 10 both fail in this factory, so neither tier loads.
        val second = tier(manager, 2, events, loader(item(10, 2, 5.0, "fail-2")))
        first.setParent(second)

        first.doLoad()
        shadowOf(Looper.getMainLooper()).idle()

        // A single failure for the position, after both tiers have failed.
        assertEquals(listOf("failed"), events.seen)
        assertEquals(null, first.obtainLoader(false))
    }
}
