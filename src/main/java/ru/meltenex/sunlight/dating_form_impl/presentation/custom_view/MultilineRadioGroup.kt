/*
 * Arranges radio buttons in wrapped rows instead of a single line. onMeasure measures each child,
 * starts a new row when the next child would pass the width limit, and then sizes the group from
 * the furthest child end and the lowest bottom. onLayout repeats the walk with the width it was
 * given, places each child and tags it with its row. Every child is measured and placed whatever
 * its visibility, and each row is as tall as its tallest child.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.core.view.MarginLayoutParamsCompat
import app.lorvivik.StyleableRes
import app.lorvivik.ViewIds

class MultilineRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    /**
     * Rows found by the last onLayout; reset to 0 for an empty group.
     */
    private var rowCount: Int = 0
    private var lineSpacing = 0
    private var itemSpacing = 0

    /**
     * Spacing is read only when attributes are given; with null attrs both values stay 0.
     */
    init {
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                StyleableRes.MultilineRadioGroup,
                0,
                0
            ).apply {
                lineSpacing = getDimensionPixelSize(StyleableRes.MultilineRadioGroup_lineSpacing, 0)
                itemSpacing = getDimensionPixelSize(StyleableRes.MultilineRadioGroup_itemSpacing, 0)
                recycle()
            }
        }
    }

    /**
     * Chooses the final size: AT_MOST caps the content size by the spec, EXACTLY uses the spec,
     * and UNSPECIFIED uses the content size.
     */
    private fun resolveSize(size: Int, mode: Int, layoutSize: Int): Int {
        return when (mode) {
            MeasureSpec.AT_MOST -> Math.min(layoutSize, size)
            MeasureSpec.EXACTLY -> size
            else -> layoutSize
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        if (childCount == 0) {
            rowCount = 0
            return
        }
        rowCount = 1
        val isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL

        val horizontalStartOfLayout: Int
        val horizontalEndOfLayout: Int
        // The start and end paddings swap in RTL, so x always counts from the start edge.
        if (isRtl) {
            horizontalStartOfLayout = paddingRight
            horizontalEndOfLayout = paddingLeft
        } else {
            horizontalStartOfLayout = paddingLeft
            horizontalEndOfLayout = paddingRight
        }
        var y = paddingTop
        val maximumWidth = (r - l) - horizontalEndOfLayout
        var x = horizontalStartOfLayout
        var nextY = y
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childParams = child.layoutParams as? MarginLayoutParams
            val startMargin = childParams?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            val endMargin = childParams?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0

            // A child wraps when its start margin and width would pass maximumWidth; x then
            // returns to the start edge, one row lower.
            if (x + startMargin + child.measuredWidth > maximumWidth) {
                x = horizontalStartOfLayout
                y = nextY + lineSpacing
                rowCount++
            }

            // Zero-based row index stored on each child under row_index_key.
            child.setTag(ViewIds.row_index_key, rowCount - 1)

            val childLeft = x + startMargin
            val childRight = childLeft + child.measuredWidth
            val childBottom = y + child.measuredHeight
            // nextY keeps the lowest bottom seen so far, so the next row starts lineSpacing below
            // the tallest child of the row above.
            nextY = maxOf(nextY, childBottom)
            // RTL mirrors the span within maximumWidth: with maximumWidth 300, x 16, no margin and
            // width 100, the span 16-116 becomes 184-284.
            if (isRtl) {
                child.layout(
                    maximumWidth - childRight,
                    y,
                    maximumWidth - x - startMargin,
                    childBottom
                )
            } else {
                child.layout(
                    childLeft,
                    y,
                    childRight,
                    childBottom
                )
            }

            x += startMargin + endMargin + child.measuredWidth + itemSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // UNSPECIFIED width gives Integer.MAX_VALUE, so children never wrap while measuring.
        val maxSizeWidth =
            if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
                widthSize
            } else {
                Integer.MAX_VALUE
            }

        var actualMaxWidth = 0
        var x = paddingStart
        var y = paddingTop
        var nextY = y
        val maximumWidth = maxSizeWidth - paddingRight
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val childParams = child.layoutParams as? MarginLayoutParams
            val startMargin = childParams?.leftMargin ?: 0
            val endMargin = childParams?.rightMargin ?: 0

            // The same wrap test as in onLayout, here checked against the width taken from the
            // spec.
            if (x + startMargin + child.measuredWidth > maximumWidth) {
                x = paddingLeft
                y = nextY + lineSpacing
            }
            val childRight = x + startMargin + child.measuredWidth
            // Tracks the lowest child bottom across all rows; with paddingTop 0, lineSpacing 8 and
            // rows of height 40 and 48, nextY ends at 96.
            nextY = maxOf(nextY, y + child.measuredHeight)
            if (childRight > actualMaxWidth) {
                actualMaxWidth = childRight
            }
            x += startMargin + endMargin + child.measuredWidth + itemSpacing
            // Only bounce margin if last child
            if (i == childCount - 1) {
                actualMaxWidth += endMargin
            }
        }
        // The final width is the furthest child end, plus the last child's end margin, plus right
        // padding; the final height is the lowest bottom plus bottom padding.
        val finalWidth = actualMaxWidth + paddingRight
        val finalHeight = nextY + paddingBottom
        setMeasuredDimension(
            resolveSize(widthSize, widthMode, finalWidth),
            resolveSize(heightSize, heightMode, finalHeight)
        )
    }
}
