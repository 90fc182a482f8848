package unnamed

import org.json.JSONObject

/** The picture selector's event reports: each goes to the app's event tracker with its values. */
object AnalyticsTracker {

    /**
     * The values are packed into JSON by EventTracker3.build.
     */
    fun track(event: String, vararg values: String) = EventTracker3.track(event, EventTracker3.build(*values))

    fun trackEvent(event: String, vararg values: String) = track(event, *values)

    /**
     * Fixed keys eventLabel, type, selectScene and result, each value taken as given.
     */
    fun report(eventId: String, eventLabel: String, type: String, selectScene: String, result: String) =
        EventTracker3.track(
            eventId,
            JSONObject().put("eventLabel", eventLabel).put("type", type)
                .put("selectScene", selectScene).put("result", result)
        )
}
