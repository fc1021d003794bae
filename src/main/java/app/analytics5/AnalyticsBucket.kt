/*
 * One analytics event: its name and parameters, empty by default.
 */
package app.analytics5

data class AnalyticsBucket(
    val eventName: String,
    val parameters: Map<String, Any> = mutableMapOf(),
)
