package unnamed

data class TagHolder(var tag: Int = 0) {
    override fun toString(): String {
        return StringDecoder.decode("") + tag + ")"
    }
}
