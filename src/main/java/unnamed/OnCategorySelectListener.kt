package unnamed

/** Told which category of the pop-up list was picked, by position. */
fun interface OnCategorySelectListener {
    /**
     * A fun interface, so a Kotlin lambda can stand in for it.
     */
    fun onSelect(position: Int)
}
