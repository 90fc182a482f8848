package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.Utils
import com.brimelor.base.ad.AdTag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.dialog.OpenScreenAdDialog
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's ad entry: AdLoader2 → AdLoaderManager → the position's config (the SDK's server host is hidden, so
 * its stored answer) → the loader of the platform it names → the stand-in ad → the caller's listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdLoader2Test {
    private val context = RuntimeEnvironment.getApplication()
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** GDT's platform name is hidden (""); Baidu's shows as its encoded form. */
    private val gdt = ""
    private val baidu = "U1RQV0M="

    @Before
    fun setUp() {
        Utils.init(context)
        // The SDK's bid records share the ad source ids' hidden store key (README): they are read before the ids
        // are stored, else a feed ad's request reads the ids as its bid records and its load thread dies.
        BidRecordCache.getInstance()
        // The server's answers, stored as the SDK stores them: the platforms' ids and two positions' configs.
        AdConfigCache.cacheAdSourceIds("[{\"platform\":\"$gdt\",\"appId\":\"1\"},{\"platform\":\"$baidu\",\"appId\":\"2\"}]")
        savePosition(AdTag.AD_44003, gdt, 6)
        savePosition(AdTag.AD_33002, baidu, 5)
        SdkBootstrap.initAdPlatforms()
    }

    private fun savePosition(tag: AdTag, platform: String, adType: Int,
                             bids: ArrayList<PositionConfigBean.PositionConfigItem>? = arrayListOf()) {
        val item = PositionConfigBean.PositionConfigItem().apply {
            setAdType(adType); setPriorityS(1); setThirdEcpm(3.0); setAdId("unit-${tag.adCode}"); setAdPlatform(platform)
        }
        AdConfigCache.savePositionConfig(tag.adCode,
            PositionConfigBean().apply { setAdConfig(arrayListOf(item)); setBidConfigs(bids) })
    }

    /** Runs the main looper while the SDK's background work goes on, until [done] or 30 s. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private class Events : AdListenerAdapter() {
        val seen = mutableListOf<String>()
        override fun onAdLoaded(loader: AdLoader2) { seen += "loaded" }
        override fun onAdLoadFailed(loader: AdLoader2) { seen += "failed" }
        override fun onAdShown(loader: AdLoader2) { seen += "shown" }
        override fun onRewardVerified(loader: AdLoader2) { seen += "reward" }
        override fun onAdClosed(loader: AdLoader2) { seen += "closed" }
    }

    @Test
    fun aRewardVideoReachesItsRewardAndClose() {
        val events = Events()
        AdLoader2.Builder(AdTag.AD_44003).timeout().container(AdContainer()).listener(events).build().show(activity)
        idleUntil { "closed" in events.seen }
        assertEquals(listOf("loaded", "shown", "reward", "closed"), events.seen)
    }

    /** A server answer without bid sources leaves the bid list out: the position's ads load and show all the same. */
    @Test
    fun aPositionWithoutABidListStillShowsItsAd() {
        savePosition(AdTag.AD_44011, gdt, 6, bids = null)
        val events = Events()
        AdLoader2.Builder(AdTag.AD_44011).timeout().container(AdContainer()).listener(events).build().show(activity)
        idleUntil { "closed" in events.seen }
        assertEquals(listOf("loaded", "shown", "reward", "closed"), events.seen)
    }

    @Test
    fun aFeedAdLoadsAndShowsInItsContainer() {
        val events = Events()
        val box = FrameLayout(activity)
        activity.setContentView(box)
        AdLoader2.Builder(AdTag.AD_33002).timeout().container(ViewGroupUtils.toAdContainer(box)).listener(events)
            .build().show(activity)
        idleUntil { "shown" in events.seen }
        assertEquals(listOf("loaded", "shown"), events.seen)
        assertEquals(1, box.childCount)
    }

    /** As the launcher opens it: the splash ad shows in the dialog's container; once it closes, the dialog ends. */
    @Test
    fun theOpenScreenAdShowsInTheDialogsContainerThenTheDialogFinishes() {
        savePosition(AdTag.AD_20001, gdt, 2)
        var finished = false
        OpenScreenAdDialog.show(activity, AdTag.AD_20001, object : OpenScreenAdDialog.Callback {
            override fun onFinish() { finished = true }
        })
        val adBox = activity.findViewById<View>(R.id.llLaunchAd)
        idleUntil { finished }
        // Without a container the GDT loader fails the show (-500) and the dialog stays; the stand-in closes a shown ad.
        assertEquals(View.VISIBLE, adBox.visibility)
        assertTrue(finished)
        assertNull(activity.findViewById(R.id.llLaunchAd))
    }

    @Test
    fun aPositionWithNoConfigFails() {
        val events = Events()
        AdLoader2.Builder(AdTag.AD_44009).timeout().container(AdContainer()).listener(events).build().show(activity)
        idleUntil { events.seen.isNotEmpty() }
        assertEquals(listOf("failed"), events.seen)
    }
}
