package unnamed

/** The blank and empty checks the pages run on values that may be null. */
object StringExtensions {
    fun isBlank(value: String?): Boolean = value.isNullOrBlank()

    fun isEmptyString(value: String?): Boolean = value.isNullOrEmpty()
}
