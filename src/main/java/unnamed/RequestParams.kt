package unnamed

/** A request's parameters: [HttpParamMap] under the name some requests use. */
fun RequestParams(vararg pairs: Pair<String, Any?>): Map<String, Any?> = HttpParamMap(*pairs)
