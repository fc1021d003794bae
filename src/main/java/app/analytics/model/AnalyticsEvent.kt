package app.analytics.model

// The analytics model under the name that some of its users import.
typealias AnalyticsEvent = SunlightAnalyticsEvent
