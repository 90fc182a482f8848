package unnamed

/** The kinds of media the selector lists; the app lists images only. */
object MimeTypes {
    /**
     * The selector's code for images, the only media kind offered here.
     */
    private const val IMAGE = 1

    fun image() = IMAGE
}
