/*
 * Estimates whether text fits a line limit by growing a substring one character at a time and
 * starting a new line whenever its measured width reaches the limit.
 */
package com.vk.auth.ui

import android.graphics.Paint

internal object TextLineMeasurer {

    fun fitsWithinLines(
        text: String,
        maxLines: Int,
        maxWidthPx: Float,
        preparedPaint: Paint,
    ): Boolean {
        // Text that fits on one line needs no character loop.
        if (preparedPaint.measureText(text) <= maxWidthPx) return true
        var lineCount = 0
        var lineStart = 0
        for (i in 1..text.length) {
            val segment = text.substring(lineStart, i)
            if (preparedPaint.measureText(segment) >= maxWidthPx) {
                ++lineCount
                // The character that overflowed starts the next line
                lineStart = i - 1
            }
            if (i == text.length) ++lineCount
        }
        return maxLines >= lineCount
    }
}
