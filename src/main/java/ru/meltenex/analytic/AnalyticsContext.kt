/*
 * Shared inputs that every event factory in AnalyticsImpl receives to build its bucket.
 */
package ru.meltenex.analytic

import analytics.firebase.ScreenProvider

interface AnalyticsContext {
    val screenProvider: AnalyticScreenProvider
    val bucketFactory: ScreenProvider?
    val userId: String?
}
