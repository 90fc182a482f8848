package unnamed

/** The names of the face shapes that face detection reports (LocalMedia.faceShape); -1 or an unknown code has none. */
object FaceShapeNames {
    private val names = listOf("Oval", "Round", "Square", "Heart", "Long", "Diamond")

    /**
     * Indexes into names. Example: 0 gives "Oval", 5 gives "Diamond", and -1 or 6 gives "".
     */
    fun getName(faceShape: Int): String = names.getOrNull(faceShape) ?: ""
}
