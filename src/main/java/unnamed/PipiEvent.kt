package unnamed

import org.json.JSONObject

/** The push reports, handed to [EventTracker3]. */
object PipiEvent {

    fun event(event: String, params: JSONObject) = EventTracker3.track(event, params)

    /**
     * Adds state under "state" only when it is non-null.
     */
    fun eventIt(vararg values: Any?, state: Any? = null): JSONObject =
        EventTracker3.buildParams(*values).apply { if (state != null) put("state", state) }
}
