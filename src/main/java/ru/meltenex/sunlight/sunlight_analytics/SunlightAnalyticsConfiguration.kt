/*
 * Holds the analytics host URL and session timeout in milliseconds as one value.
 */
package ru.meltenex.sunlight.sunlight_analytics

public data class SunlightAnalyticsConfiguration(
    val hostUrl: String,
    val sessionTimeoutMillis: Int,
)
