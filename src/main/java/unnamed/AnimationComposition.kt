package unnamed

/** Lottie's LottieComposition under the name the hair detail page uses. */
typealias AnimationComposition = com.airbnb.lottie.LottieComposition
