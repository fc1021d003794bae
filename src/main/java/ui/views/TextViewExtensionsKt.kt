/*
 * Sets text after passing it through EmojiTextFilter, treating null as an empty string.
 */
package ui.views

import android.widget.TextView
import text.emoji.EmojiTextFilter

fun TextView.setFormattedText(text: String?) {
    setText(EmojiTextFilter.validateText((text ?: "")))
}
