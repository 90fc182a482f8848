package unnamed

interface ItemTypeProvider2: ItemTypeProvider {
    override val itemType: Int
        get() = if (isExpanded) TYPE_FOOTER else TYPE_HEADER

    val isExpanded: Boolean

    companion object {
        const val TYPE_HEADER: Int = -100

        const val TYPE_FOOTER: Int = -99
    }
}
