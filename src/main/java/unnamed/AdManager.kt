package unnamed

import kotlin.random.Random

/** The app's ad gate: ads show once the ad SDK runs in the app; when the last one showed; chance draws. */
object AdManager {
    private var lastShownAt = 0L

    fun isAdEnabled(): Boolean = SdkBootstrap.isInitialized()

    fun markAdShown() {
        lastShownAt = System.currentTimeMillis()
    }

    /** Runs [block] with a chance of [probability] in 100. */
    fun runWithProbability(probability: Int, block: () -> kotlin.Unit) {
        // nextInt(100) gives 0 to 99. So 0 never runs the block, 100 or more always does, and 30
        // runs it about 30 times in 100.
        if (Random.nextInt(100) < probability) block()
    }
}
