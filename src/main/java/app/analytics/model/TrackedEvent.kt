package app.analytics.model

// A stored analytics event under the name that the event storage imports.
typealias TrackedEvent = SunlightTrackedEvent
