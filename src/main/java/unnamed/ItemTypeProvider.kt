package unnamed

/** A list item that tells a multi-type list which view type shows it. */
interface ItemTypeProvider {
    val itemType: Int
}
