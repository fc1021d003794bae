/*
 * Drives one numbered label in a row of score labels. Given a slider position, it decides whether
 * the position falls in this label's range and sizes and colors the text to match. The ranges and
 * thumb sizes come from lazy delegates built with this label, so each is computed on first read
 * and then kept. getOffsetFor shifts a position toward the row's centre, and both isInRange and
 * applyColor test the shifted position against leftRange.
 */
package app.feedback.ui

import android.content.res.Resources
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import feedbackres.R
import kotlin.math.abs
import ru.ixrenia.sdk.api.network.entities.Design
import xyz.ixrenia.screenshot.DimensionProductSupplier
import xyz.ixrenia.screenshot.IntRangeSupplier
import xyz.ixrenia.screenshot.MeasuredWidthSupplier
import xyz.ixrenia.screenshot.OffsetCalculator
import xyz.ixrenia.screenshot.ScrollOffsetCalculator

class NpsScoreLabel(
    private val textView: AppCompatTextView,
    val number: Int,
    private val layout: LinearLayout,
    private val design: Design,
) {

    /**
     * Dividing the pixel size by the system density gives dp, which matches unit 1
     * (TypedValue.COMPLEX_UNIT_DIP) in the setTextSize calls.
     */
    private val textSmallSize =
        layout.resources.getDimensionPixelOffset(R.dimen.uxfb_text_small_fix) / Resources.getSystem().displayMetrics.density

    init {
        textView.text = number.toString()
    }

    private val leftRange by lazy(IntRangeSupplier(this))

    internal val rightRange by lazy(OffsetCalculator(this))
    private val thumbSize by lazy(ScrollOffsetCalculator(this))
    internal val centerRange by lazy(DimensionProductSupplier(this))
    private val maxThumbSize by lazy(MeasuredWidthSupplier(this))

    fun getThumbDiameter(): Int {
        return thumbSize.toInt()
    }

    /**
     * The factor runs from -1 at the row's left edge to 0 at its centre, and both branches return
     * -shift. With width 400 and a cap of 70, offset 100 gives 70/1.75*(-0.5) = -20, so the result
     * is 20; offset 300 gives -20.
     */
    fun getOffsetFor(offset: Int): Int {
        val thumbSizeLimit = layout.resources.getDimensionPixelSize(R.dimen.uxfb_nps_thumb_size)
        val shift = (if (getMaxThumb() < thumbSizeLimit) getMaxThumb() else thumbSizeLimit) / 1.75 *
            (offset.toFloat() / (layout.measuredWidth / 2) - 1)
        return (if (shift.toInt() < 0) abs(shift) else -shift).toInt()
    }

    fun applyColor(textSize: Int, hasColor: Boolean, suppressHighlight: Boolean): Boolean {
        if (!isInRange(textSize)) {
            textView.setTextColor(design.text03Color.intValue)
            textView.setTextSize(1, textSmallSize)
            return false
        } else {

            // Font growth falls into 20 steps of the range width; if that width is under 20 the
            // scale is held at 1.
            val diff = leftRange.let { it.last - it.first }
            // With leftRange 100..300 (diff 200, scale 10) and a shifted position of 200, the
            // inner value is 0 and the result is 10. At 100 it is |10 - 10| = 0, so the text is
            // largest mid-range.
            val range = (diff / 20).coerceAtLeast(1).let { scale ->
                abs(
                    abs(((leftRange.first - (textSize + getOffsetFor(textSize)) + diff / 2) / scale)) - 10)
            }

            textView.setTextSize(1, textSmallSize + range)

            // Only a highlighted, unsuppressed label gets mainColor and returns true.
            if (hasColor) {
                if (!suppressHighlight) {
                    textView.setTextColor(design.mainColor.intValue)
                    return true
                }
            }

            textView.setTextColor(design.text03Color.intValue)
            return false
        }
    }

    fun isInRange(position: Int): Boolean {
        return leftRange.contains(getOffsetFor(position) + position)
    }

    /** The slider position that this label stands for (1 for the first). */
    val setting: Int
        get() = number

    val view: AppCompatTextView
        get() = textView

    /** The labels share their row equally: each one's slice of the row's width. */
    fun stepSize(): Int = layout.measuredWidth / layout.childCount

    /** The label's slice of the row: from the end of the previous step to the end of its own. */
    val rangeStart: Int
        get() = rightRange
    val rangeEnd: Int
        get() = centerRange

    fun getRightValue(): Int = rightRange

    internal fun getMaxThumb(): Int {
        return maxThumbSize.toInt()
    }
}
