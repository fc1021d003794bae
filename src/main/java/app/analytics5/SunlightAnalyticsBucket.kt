/*
 * Event with name, title, category, parameters and custom dimensions; both maps default empty.
 */
package app.analytics5

data class SunlightAnalyticsBucket(
    val eventName: String,
    val eventTitle: String,
    val eventCategory: String,
    val parameters: Map<String, Any> = mutableMapOf(),
    val eventCustomDimensions: Map<String, Any> = mutableMapOf(),
)
