package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions

/** Glide's request options' members under the names the image helpers call them by. */
fun <T : BaseRequestOptions<T>> T.transforms(vararg transformations: Transformation<Bitmap>): T = transform(*transformations)

fun <T : BaseRequestOptions<T>> T.diskStrategy(strategy: DiskCacheStrategy): T = diskCacheStrategy(strategy)

fun <T : BaseRequestOptions<T>> T.cacheStrategy(strategy: DiskCacheStrategy): T = diskCacheStrategy(strategy)
