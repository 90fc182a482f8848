package unnamed

/**
 * Glide's classes, under the names some callers here use.
 */
typealias CacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy

typealias CenterCropTransformation = com.bumptech.glide.load.resource.bitmap.CenterCrop

typealias RequestOptions = com.bumptech.glide.request.RequestOptions
