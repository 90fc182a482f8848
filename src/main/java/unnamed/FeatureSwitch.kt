package unnamed

/**
 * Whether a picked face goes straight to the try-on page, skipping the face-shape result dialog.
 * Off unless the app's remote settings turn it on.
 */
object FeatureSwitch {
    @JvmStatic
    var enabled = false

    fun isEnabled(): Boolean = enabled
}
