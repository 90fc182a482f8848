package unnamed

/** The debug builds' view of the SDK and session switches (set at the app's start). */
object DebugSwitchHelper {

    interface SwitchProvider {
        fun isSdkEnabled(): Boolean
        fun isSessionEnabled(): Boolean
    }

    private var provider: SwitchProvider? = null

    fun setSwitchProvider(provider: SwitchProvider?) {
        this.provider = provider
    }

    /**
     * Both read false until a provider is set, and again after it is set to null.
     */
    fun isSdkEnabled(): Boolean = provider?.isSdkEnabled() ?: false

    fun isSessionEnabled(): Boolean = provider?.isSessionEnabled() ?: false
}
