/*
 * Sends analytics events for one BelraTro, each stamped with the milliseconds elapsed since this
 * tracker was built. Each track method wraps a fresh copy of the item's analytics block in its own
 * event type and passes it to Analytics.track. The Factory builds one tracker per BelraTro.
 */
package dalsario

import app.norroza.analytics.BackButtonClickAnalytics
import app.norroza.analytics.ChatButtonClickAnalytics
import app.norroza.analytics.ChatEmojiSendClickAnalytics
import app.norroza.analytics.ChatTextSentViewAnalytics
import app.norroza.analytics.ScreenViewAnalytics
import app.sympathy2.BelraTro
import app.sympathy2.SympathyAnalyticsBlock
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.meltenex.analytic.Analytics

class BelraTroTracker(
    private val belraTro: BelraTro,
    private val analytics: Analytics
) {
    /**
     * Captured once at construction, so every event's actionTime is measured from this instant.
     */
    private val createdAtMillis = Date().time

    interface Factory {
        fun create(belraTro: BelraTro): BelraTroTracker
    }

    fun trackOpened() {
        analytics.track(ChatButtonClickAnalytics(buildState()))
    }

    fun trackClosed() {
        analytics.track(BackButtonClickAnalytics(buildState()))
    }

    fun trackExpanded() {
        analytics.track(ChatTextSentViewAnalytics(buildState()))
    }

    fun trackSwiped() {
        analytics.track(ScreenViewAnalytics(buildState()))
    }

    fun trackDismissed() {
        analytics.track(ChatEmojiSendClickAnalytics(buildState()))
    }

    private fun buildState(): SympathyAnalyticsBlock {
        // The data class copy leaves the item's own block untouched; only actionTime differs.
        return belraTro.analyticsBlock.copy(actionTime = elapsedSinceCreation())
    }

    private fun elapsedSinceCreation(): Long {
        // The Duration round trip keeps the millisecond count unchanged, for example 1500 stays
        // 1500.
        return (Date().time - createdAtMillis).toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds
    }
}
