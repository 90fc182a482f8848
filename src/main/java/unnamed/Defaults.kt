package unnamed

class Defaults {
    companion object {
        @JvmField
        val keyName = StringDecoder.decode("")

        @JvmField
        val tagName = StringDecoder.decode("")
    }
}
