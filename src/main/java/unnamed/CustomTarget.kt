package unnamed

/** Glide's custom target, under the name the last-name avatar view loads its image into. */
typealias CustomTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
