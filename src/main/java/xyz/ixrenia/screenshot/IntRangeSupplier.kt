package xyz.ixrenia.screenshot

import Bz.SliderStep

import kotlin.ranges.IntRange

/**
 * Returns the slider range, including both ends.
 */
class IntRangeSupplier(adjusted: SliderStep) : () -> IntRange {
    override fun invoke() = IntRange(adjusted.rangeStart, adjusted.rangeEnd)
    private val adjusted = adjusted
}
