package unnamed

/** A request's parameters, in the order given. */
fun HttpParamMap(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)
