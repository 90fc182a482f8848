package unnamed

/** A string that holds something besides blanks. */
fun String?.isValid(): Boolean = !isNullOrBlank()
