package unnamed

/** One entry of the nature home list: its cover image and title. */
data class HomeItem(val imageRes: Int, val title: String)
