package unnamed

/** The app's JSON converter under the name the make-count query uses. */
fun ApiResponseConverter(): ResponseConverter = ResponseConverter()
