package unnamed

import android.view.ViewGroup

/** The full-screen ads showing now, by ad id; a view as the container a feed ad is laid out in. */
object ViewGroupUtils {
    /**
     * Keyed by ad id: a second put for the same id replaces the first loader, which is held until
     * removed.
     */
    private val showingAds = HashMap<String, AdLoader2>()

    fun putShowingAd(adId: String, loader: AdLoader2) {
        showingAds[adId] = loader
    }

    fun removeShowingAd(adId: String) {
        showingAds.remove(adId)
    }

    /**
     * A new AdContainer on each call, with the view as its container.
     */
    fun toAdContainer(view: ViewGroup): AdContainer = AdContainer().apply { container = view }
}
