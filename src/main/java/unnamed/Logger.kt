package unnamed

/**
 * Logger is android.util.Log itself, not a wrapper, so its output and levels are the platform's.
 */
typealias Logger = android.util.Log
