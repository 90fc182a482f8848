package unnamed

/** The `"…".decode()` form of [StringDecoder.decode]. */
fun String.decode(): String = StringDecoder.decode(this)
