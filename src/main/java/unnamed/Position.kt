package unnamed

data class Position(var pos: Int = 0) {
    override fun toString() = StringDecoder.decode("") + pos + ")"
}
