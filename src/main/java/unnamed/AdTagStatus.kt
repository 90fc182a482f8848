package unnamed

data class AdTagStatus(
    var tag: String = "",
    var adStatus: Int = 0
)
