package unnamed

/**
 * A view part that runs its steps in one go: [execute] attaches it, binds its listeners, starts its
 * background, loads the VIP date and posts its data. Each part overrides the steps it has.
 */
interface ExecutableDialog {
    fun onAttached() {}

    fun onDetached() {}

    fun bindListeners()

    fun notifyListener() {}

    fun playBackground() {}

    fun loadVipDate() {}

    fun postData() {}

    /**
     * The steps run in this fixed order: attach, bind, background, VIP date, post. onDetached and
     * notifyListener are never called from here.
     */
    fun execute() {
        onAttached()
        bindListeners()
        playBackground()
        loadVipDate()
        postData()
    }
}
