package unnamed

/** Glide's disk cache strategies. */
typealias DiskStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy
