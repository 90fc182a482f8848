package unnamed

/** `Media2Base64Callback` under the names the face check's callers give it. */
typealias EncodeCallback = Media2Base64Callback

/**
 * Another name for the same callback type; either alias can be used.
 */
typealias StringResultCallback = Media2Base64Callback
