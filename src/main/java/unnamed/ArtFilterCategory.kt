package unnamed

/** A tab of the art-filter list: its name, its category number and the list position it starts at. */
class ArtFilterCategory(val name: String, val category: Int) {
    /**
     * Starts at 0; whoever builds the list sets the real position.
     */
    var startPosition = 0
}
