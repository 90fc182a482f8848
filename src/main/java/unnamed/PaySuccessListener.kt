package unnamed

/** Told when an order checked after returning from the pay app turns out paid. */
interface PaySuccessListener {
    /**
     * There is no failure call: an unpaid order tells this listener nothing.
     */
    fun onSuccess()
}
