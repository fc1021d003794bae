package richtext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View

/**
 * Joins all parts into one Spannable and applies every given style to each styled part.
 */
fun MarkupParser.applyStyles(vararg styles: CharacterStyle): Spannable {
    val spannable = SpannableStringBuilder()

    parts.forEach { part->
        val startIndex = spannable.length
        spannable.append(part.text)
        if (part is TextPart.StyledPart) {
            styles.forEach { style ->
                spannable.setSpan(style.copyForRun(), startIndex, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return spannable
}

// A span object marks one range only, so each styled run gets its own copy; a link stays a
// ClickableSpan, which LinkMovementMethod looks for (a wrap() pass-through would not take taps).
private fun CharacterStyle.copyForRun(): CharacterStyle {
    val style = this
    return if (style is ClickableSpan) object : ClickableSpan() {
        override fun onClick(widget: View) = style.onClick(widget)
        override fun updateDrawState(ds: TextPaint) = style.updateDrawState(ds)
    } else CharacterStyle.wrap(style)
}
