package unnamed

data class MinePictureChangeMessage(val add: Boolean = false)
