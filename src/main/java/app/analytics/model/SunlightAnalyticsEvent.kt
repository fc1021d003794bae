/*
 * Immutable analytics event with name, title, category, a parameter map and a custom-dimension
 * map.
 */
package app.analytics.model

data class SunlightAnalyticsEvent(
    val name: String,
    val title: String,
    val category: String,
    val parameters: Map<String, Any>,
    val eventCustomDimensions: Map<String, Any>
)
