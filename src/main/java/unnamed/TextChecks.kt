package unnamed

/** Whether a string holds any text. */
object TextChecks {
    /**
     * Whitespace counts as text here; only null and empty give false.
     */
    fun hasText(s: CharSequence?): Boolean = !s.isNullOrEmpty()
}
