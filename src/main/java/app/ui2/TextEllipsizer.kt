/*
 * Shortens a TextView's text to fit a width and a line count, adding a suffix (bold if asked) when
 * text is cut. It lays the text out with StaticLayout at the width minus the compound paddings and
 * keeps every line before the last allowed one. It then ellipsizes the paragraph that starts on
 * that last line so the suffix width still fits, and appends the suffix. Callers set text, suffix
 * and the flags before calling ellipsize, which also stores the width and clears the view's own
 * ellipsize.
 */
package app.ui2

import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.StyleSpan
import android.widget.TextView
import com.vk.core.util.d_2

class TextEllipsizer(private val textView: TextView) {

    /**
     * When true, the last line is ellipsized and the suffix added even if the text already fits.
     */
    var ellipsizeAlways: Boolean = false
    var suffix: CharSequence = ""
    var text: CharSequence = ""
    var width: Int = 0
    private var useCustomMeasure: Boolean = false

    /**
     * When true and the text is to be shortened, ellipsize returns only the suffix, without the
     * bold span.
     */
    var suffixOnly: Boolean = false

    fun ellipsize(
        width: Int,
        maxLines: Int = textView.maxLines,
        needBoldSpanForEndText: Boolean = false
    ): CharSequence {
        val endTextBuilder = SpannableStringBuilder(suffix)
        if (needBoldSpanForEndText) {
            endTextBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, suffix.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        this.width = width
        // Cleared so that the view's own truncation is not applied on top of the returned text.
        textView.ellipsize = null
        if (text.isEmpty()) {
            return text
        }
        // When the flag is set and this call gives a non-null value, that value is returned
        // unchanged and none of the layout below runs.
        if (useCustomMeasure) {
            val newChar =
                d_2.c(textView.paint, width, maxLines, text, endTextBuilder)
            if (newChar != null) return newChar
        }
        val paddings = textView.compoundPaddingLeft + textView.compoundPaddingRight
        // Clamped at 0 so that paddings wider than width can't give a negative layout width.
        val layoutWidth = Math.max(0, width - paddings)
        // Width of the suffix's first line in the view's paint, or 0 for an empty suffix.
        val endTextWidth =
            if (TextUtils.isEmpty(endTextBuilder)) 0f else StaticLayout(
                endTextBuilder,
                0,
                endTextBuilder.length,
                textView.paint,
                layoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            ).getLineWidth(0)
        val layout = StaticLayout(
            text,
            0,
            text.length,
            textView.paint,
            layoutWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        // Index of the last kept line: 5 laid-out lines with maxLines 3 give 2, and 2 lines with
        // maxLines 3 give 1.
        val maxLine =
            Math.min(layout.lineCount, maxLines) - 1
        val start = layout.getLineStart(maxLine)
        // end stops at the next newline or at the text end, so only the rest of that paragraph is
        // ellipsized.
        val end = run {
            var end = start
            while (end in 0 until text.length) {
                if (text[end] == '\n') {
                    break
                }
                ++end
            }
            end
        }
        if (maxLines >= layout.lineCount && !ellipsizeAlways) {
            return text
        }
        if (suffixOnly) {
            return suffix
        }
        // The paragraph is cut to one line narrowed by the suffix width; layoutWidth 300 with a 40
        // px suffix leaves 260 px.
        val lastText = TextUtils.ellipsize(
            text.subSequence(start, end),
            textView.paint,
            layoutWidth - endTextWidth,
            TextUtils.TruncateAt.END
        )
        // True when the tail was shortened, text follows the paragraph, lines were dropped or
        // ellipsizeAlways is set.
        var plus =
            lastText.length < text.length - start || ellipsizeAlways || maxLines < layout.lineCount
        val endTextBuilderEmpty = TextUtils.isEmpty(endTextBuilder)
        if (endTextBuilderEmpty) {
            plus = false
        }
        val builder =
            SpannableStringBuilder()
        // The kept lines are copied through toString, so spans in the original text are dropped.
        builder.append(text.toString(), 0, start)
        if (!TextUtils.isEmpty(lastText)) {
            builder.append(lastText.toString())
        }
        // Runs on the original text and the built result before the suffix is appended.
        d_2.b(
            text,
            builder
        )
        if (plus) {
            if (!endTextBuilderEmpty) {
                // The styled suffix is appended, so the bold span set on endTextBuilder is
                // carried into the result.
                builder.append(endTextBuilder)
            }
        }
        return builder
    }
}
