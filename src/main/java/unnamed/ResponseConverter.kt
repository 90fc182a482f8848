package unnamed

typealias ResponseConverter = com.drake.net.convert.NetConverter

/** The app's converter, as its callers create it: a JSON answer whose code is `0` becomes the asked type (Gson). */
fun ResponseConverter(): ResponseConverter = object : BaseResponseConverter() {
    // A new Gson is made on every call. This maps only the data; the code check is done by the
    // base converter.
    override fun <R> parseData(data: String, type: java.lang.reflect.Type): R? = com.google.gson.Gson().fromJson(data, type)
}
