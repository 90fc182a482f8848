package unnamed

data class PageDescription(
    var fromPageDes: String
) {
}
