package unnamed

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

/** Loads a Lottie composition from the app's assets. */
object CompositionLoader {
    /**
     * Lottie loads it off the main thread and caches it under the asset path.
     */
    fun load(context: Context, assetPath: String): LottieTask<LottieComposition> =
        LottieCompositionFactory.fromAsset(context, assetPath)
}
