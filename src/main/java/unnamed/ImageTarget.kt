package unnamed

/** Glide's custom target, under the name the widget uses. */
typealias ImageTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
