package unnamed

/** A VIP gate's listener that names the grant [onVipSuccess]. */
interface VipResultListener : VipCallback {
    fun onVipSuccess()

    /**
     * Only onGranted is mapped, so onVipSuccess runs once per grant through onGrantSuccess.
     */
    override fun onGranted() = onVipSuccess()
}
