package unnamed

import org.json.JSONObject

/** Holds what supplies the extra headers of the app's requests (set at the app's start). */
object HttpHeaderManager {

    interface HeaderProvider {
        fun getHeaders(): JSONObject?
    }

    /**
     * Until a provider is set, getHeaders returns null.
     */
    private var provider: HeaderProvider? = null

    fun setHeaderProvider(provider: HeaderProvider?) {
        this.provider = provider
    }

    fun getHeaders(): JSONObject? = provider?.getHeaders()
}
