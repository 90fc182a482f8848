package unnamed

/** Glide's transition, under the name its targets take it by. */
typealias Transition<R> = com.bumptech.glide.request.transition.Transition<R>
