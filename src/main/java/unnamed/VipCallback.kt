package unnamed

/**
 * What the grant-VIP dialog reports when it closes: [close] when it is closed without a grant,
 * [onGrantSuccess] when VIP was granted. Callers name the grant under several names
 * ([onGranted], [onVipUnlocked], [onConfirm], [onContinue]); each overrides the one it uses, and
 * [onGrantSuccess] hands the grant to all of them.
 */
interface VipCallback {
    /**
     * No-op by default, so a dialog closed without a grant needs no override.
     */
    fun close() {}

    /**
     * Every grant name fires, in this order; a listener that overrides several of them runs each
     * one.
     */
    fun onGrantSuccess() {
        onGranted()
        onVipUnlocked()
        onConfirm()
        onContinue()
    }

    fun onGranted() {}

    fun onVipUnlocked() {}

    fun onConfirm() {}

    fun onContinue() {}
}
