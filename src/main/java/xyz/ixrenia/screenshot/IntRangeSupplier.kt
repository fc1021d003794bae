/*
 * Supplies an inclusive IntRange from the label's rangeStart to rangeEnd, read anew on each call.
 */
package xyz.ixrenia.screenshot

import app.feedback.ui.NpsScoreLabel

import kotlin.ranges.IntRange

class IntRangeSupplier(adjusted: NpsScoreLabel) : () -> IntRange {
    override fun invoke() = IntRange(adjusted.rangeStart, adjusted.rangeEnd)
    private val adjusted = adjusted
}
