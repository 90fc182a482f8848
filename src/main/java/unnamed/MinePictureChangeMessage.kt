package unnamed

data class MinePictureChangeMessage(val add: Boolean = false) {
    /** Whether the change added a picture. */
    val isChanged: Boolean get() = add
}
