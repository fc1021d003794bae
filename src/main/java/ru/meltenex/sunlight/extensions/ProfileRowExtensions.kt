package ru.meltenex.sunlight.extensions

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.widget.TextView
import resources.R
import richtext.MarkupParser
import richtext.applyStyles

/**
 * Shows the text with its `__marked__` parts in bold.
 */
fun TextView.setRichText(text: String) {
    this.text = MarkupParser(text).applyStyles(StyleSpan(Typeface.BOLD))
}

/**
 * The payloads of one bind as one list: a payload that is itself a list (as the diff callbacks
 * hand them) gives its elements.
 */
fun List<Any>.flattenPayloads(): List<Any> = flatMap { payload ->
    if (payload is List<*>) payload.filterNotNull() else listOf(payload)
}

/**
 * Shows a label as not filled in: in the placeholder colour.
 */
fun TextView.setBlank() {
    setTextColor(context.getColor(R.color.silver_gray))
}

/**
 * The text, or null when it is null or blank.
 */
fun String?.takeIfNotBlank(): String? = this?.takeIf { it.isNotBlank() }
