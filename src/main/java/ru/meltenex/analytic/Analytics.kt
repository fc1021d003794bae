package ru.meltenex.analytic

import app.analytics5.AnalyticsTarget

interface Analytics {

    /**
     * Returns without waiting for delivery. AnalyticsImpl sends on a background coroutine.
     */
    fun trackEvent(event: AnalyticsTarget)
}
