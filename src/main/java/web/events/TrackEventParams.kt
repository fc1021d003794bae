package web.events

import org.json.JSONObject

/**
 * The parameters of a page's track-event call: the event's name and the rest of the JSON as it came.
 */
data class TrackEventParams(val eventName: String, val params: JSONObject) {
    companion object {
        /** Throws when [data] is not a JSON object or has no "event_name". */
        fun parse(data: String?): TrackEventParams {
            val json = JSONObject(requireNotNull(data) { "no data" })
            return TrackEventParams(json.getString("event_name"), json)
        }
    }
}
