package com.vk.superapp.analytics

/**
 * Configuration for MyTracker analytics service.
 * @property trackerId Id of your tracker
 * @property shouldInitialize Defines if tracker should be initialized
 * @property trackingDisabled Defines if tracking is disabled locally
 * @property eventsNamePrefix MyTracker events name prefix
 */
public data class MyTrackerAnalyticsConfig(
    public val trackerId: String? = null,
    public val shouldInitialize: Boolean = true,
    public val trackingDisabled: Boolean = false,
    public val eventsNamePrefix: String = "SAK_",
)
