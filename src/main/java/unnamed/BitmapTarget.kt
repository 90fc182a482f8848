package unnamed

/** Glide's custom target, under the name the face-select dialog loads its bitmap into. */
typealias BitmapTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
