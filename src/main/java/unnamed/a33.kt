package unnamed

/**
 * Another name for StringDecoder, for callers that use this name.
 */
typealias a33 = StringDecoder
