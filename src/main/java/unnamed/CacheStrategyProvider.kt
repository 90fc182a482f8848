package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The disk cache strategy the image helpers load with: Glide's own default. */
object CacheStrategyProvider {
    /**
     * Kept in one place, so the image helpers' disk caching changes together.
     */
    fun provide(): DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
