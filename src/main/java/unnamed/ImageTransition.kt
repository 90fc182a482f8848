package unnamed

/** Glide's transition, under the name the widget uses. */
typealias ImageTransition<T> = com.bumptech.glide.request.transition.Transition<T>
