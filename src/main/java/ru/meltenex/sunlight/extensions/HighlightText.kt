/*
 * Builds spans on a copy of the string, one pass per part.
 */
package ru.meltenex.sunlight.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** The text with each occurrence of [parts] in [color], and bold when [bold] is set. */
fun String.highlightText(color: Int, bold: Boolean, vararg parts: String): CharSequence {
    val spannable = SpannableString(this)
    // Empty parts are dropped; indexOf of an empty string at end returns end again, so the loop
    // would never finish.
    parts.filter { it.isNotEmpty() }.forEach { part ->
        var start = indexOf(part)
        while (start >= 0) {
            val end = start + part.length
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after each match, so overlaps are skipped: in "aaa" the part "aa"
            // marks only 0 to 2. Matching is case-sensitive.
            start = indexOf(part, end)
        }
    }
    return spannable
}
