package unnamed

data class TypeIndex(var type: Int = 0) {
    override fun toString() = StringDecoder.decode("") + type + ")"
}
