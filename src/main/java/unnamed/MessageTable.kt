package unnamed

/**
 * The app's texts by country code; the entry under the default code is the one shown where a
 * country has none. The texts are hidden like the app's other strings.
 */
object MessageTable {

    private val defaultCode = XorUtils.decodeStringLazy("")

    /**
     * Each call builds a new map, so a caller may change its copy without affecting later calls.
     */
    fun getTitles(): HashMap<String, String> = hashMapOf(defaultCode to XorUtils.decodeStringLazy(""))

    fun getNames(): HashMap<String, String> = hashMapOf(defaultCode to XorUtils.decodeStringLazy(""))

    fun getSubtitles(): HashMap<String, String> = hashMapOf(defaultCode to XorUtils.decodeStringLazy(""))
}
