package unnamed

import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.BaseRequestOptions
import java.io.File

/** Glide's members under the names the image helpers call them by. */
fun RequestManager.asAnimated(): RequestBuilder<GifDrawable> = asGif()

fun <T> RequestBuilder<T>.loadFile(file: File): RequestBuilder<T> = load(file)

fun <T> RequestBuilder<T>.loadResource(resourceId: Int): RequestBuilder<T> = load(resourceId)

fun <T : BaseRequestOptions<T>> T.applyOptions(options: BaseRequestOptions<*>): T = apply(options)

fun <T : BaseRequestOptions<T>> T.overrideSize(width: Int, height: Int): T = override(width, height)

fun RequestManager.loadUri(uri: Uri?): RequestBuilder<Drawable> = load(uri)

fun RequestManager.newRequest(): RequestBuilder<Drawable> = asDrawable()

fun <T> RequestBuilder<T>.loadBytes(bytes: ByteArray?): RequestBuilder<T> = load(bytes)

/** A request with no model that shows only its placeholder. */
fun RequestManager.placeholder(resourceId: Int): RequestBuilder<Drawable> = asDrawable().load(null as Any?).placeholder(resourceId)
