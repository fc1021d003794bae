/*
 * Shrinks a TextView's measured width to its widest laid-out line, so text that wraps or is
 * ellipsized leaves no unused space at its end. onMeasure measures once through the superclass and
 * reads the resulting StaticLayout. It measures again with the tighter width only when that width
 * differs. isSelected keeps marquee text scrolling.
 */
package com.vk.superapp.ui

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.vk.core.util.Screen

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

internal class FixTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Turns off AppCompat emoji processing for this view's text.
        setEmojiCompatEnabled(false)
    }

    override fun isSelected(): Boolean {
        // Reports selected whenever ellipsize is MARQUEE, because TextView scrolls a marquee only
        // while the view is selected or focused.
        return ellipsize == TextUtils.TruncateAt.MARQUEE || super.isSelected()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val horizontalPadding = compoundPaddingEnd + compoundPaddingStart
        var newWidth = measuredWidth
        val currentLayout: Layout = layout
        if (currentLayout is StaticLayout) {
            val adjust = currentLayout.spacingAdd * 2
            val linesCount = currentLayout.lineCount
            var calculatedLinesMaxWidth = 0
            // Stops after the first line with ellipsized characters. For example, line widths
            // 120.3 and 98 with spacingAdd 0 round up to 121 and 98, so the maximum is 121.
            for (i in 0 until linesCount) {
                val lineWidth = currentLayout.getLineRight(i) - currentLayout.getLineLeft(i)
                val isLastLine = currentLayout.getEllipsisCount(i) > 0
                val lineWidthWithAdjust =
                    ceil((lineWidth + adjust).toDouble()).toFloat().toInt()
                calculatedLinesMaxWidth = max(calculatedLinesMaxWidth, lineWidthWithAdjust)
                if (isLastLine) {
                    break
                }
            }
            // Never exceeds ellipsizedWidth. With 121 and 150 the text width is 121, and 16 of
            // compound padding gives 137.
            val layoutWidth = min(calculatedLinesMaxWidth, currentLayout.ellipsizedWidth)
            newWidth = layoutWidth + horizontalPadding
        }
        if (typeface?.isItalic == true) {
            newWidth += Screen.dp(1)
        }
        // Skips the second measure when the width is unchanged; otherwise it remeasures with the
        // original width mode.
        if (newWidth == measuredWidth) {
            return
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.getMode(widthMeasureSpec)),
            heightMeasureSpec
        )
    }
}
