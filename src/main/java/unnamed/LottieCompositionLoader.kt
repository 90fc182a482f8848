package unnamed

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

/** Loads a Lottie composition from the assets; onLoaded runs once it has loaded, a failure is only logged. */
object LottieCompositionLoader {
    fun loadComposition(context: Context, assetPath: String) =
        Loading(LottieCompositionFactory.fromAsset(context, assetPath))

    class Loading(private val task: LottieTask<LottieComposition>) {
        init {
            // The failure listener is added on creation, so a failure is logged even when onLoaded
            // is never called.
            task.addFailureListener { it.printStackTrace() }
        }

        fun onLoaded(block: (LottieComposition) -> kotlin.Unit): Loading {
            // Each call adds another listener, so calling onLoaded twice runs both blocks.
            task.addListener { block(it) }
            return this
        }
    }
}
