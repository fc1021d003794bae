package ru.meltenex.analytic

import app.analytics5.AnalyticsTarget

interface Analytics {

    /**
     * Returns without waiting for delivery. AnalyticsImpl sends on a background coroutine.
     */
    fun trackEvent(event: AnalyticsTarget)

    /** The call form most callers use; the same as trackEvent. */
    fun track(event: AnalyticsTarget) = trackEvent(event)

    /** The same again, under the name that the screens' view models call. */
    fun sendEvent(event: AnalyticsTarget) = trackEvent(event)
}
