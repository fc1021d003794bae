package richtext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle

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
                spannable.setSpan(style, startIndex, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return spannable
}
