package unnamed

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions

/** Glide's disk cache strategies under the names the Mine lists use; DEFAULT is Glide's default. */
object ImageCacheStrategy {
    /**
     * JvmField lets Java read this as a plain static field. AUTOMATIC lets Glide pick what to
     * cache on disk by the data's source.
     */
    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}

/** The list's options become the defaults of the requests made through this manager. */
fun RequestManager.applyOptions(options: RequestOptions): RequestManager = applyDefaultRequestOptions(options)

/** A grid cell's cover: the picture fills the cell. */
fun <T : BaseRequestOptions<T>> T.withDefaults(): T = centerCrop()

/** The frame of a video shown as its cover, at [micros] microseconds. */
fun <T : BaseRequestOptions<T>> T.frameTime(micros: Long): T = frame(micros)
