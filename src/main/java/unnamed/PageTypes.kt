package unnamed

/** The type ids the Mine works list asks the server for, one per kind of work. */
object PageTypes {
    /**
     * These values are read once, when Keys is first touched.
     */
    object Keys {
        val faceChangeKey: String = StringDecoder.decode("")
        val defaultKey: String = StringDecoder.decode("")
    }
}
