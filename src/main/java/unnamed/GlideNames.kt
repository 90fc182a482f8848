package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

typealias RequestOptions = com.bumptech.glide.request.RequestOptions

/** A request with no model that shows only its placeholder. */
fun RequestManager.placeholder(resourceId: Int): RequestBuilder<Drawable> = asDrawable().load(null as Any?).placeholder(resourceId)
