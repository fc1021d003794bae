package ru.meltenex.sunlight.play_share_user_activity.presentation.ui.adapter.holder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * This view allows to append specified text (postfix) to the text (ellipsized [fullText]). Example: "Some long text ... loading" -
 * ellipsize [ELLIPSIS] in the end of text and append " loading" postfix after. Original text can be extended with [ellipsisIndex] characters
 * and cut if it crosses lines count limit.
 */
class SpannableCustomEllipsizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: String = ""
    private var ellipsisIndex: Int = 0
    private var postfix: CharSequence = ""
    private var postfixApplied = false
    private var postfixWithEllipsis = ""

    /**
     * @see createResultBuilder
     */
    private val resultBuilder by lazy { createResultBuilder() }

    /**
     * Prevent myriads of [android.text.SpannableStringBuilder] creation in [appendPostfix] method.
     */
    private fun createResultBuilder(): SpannableStringBuilder {
        return SpannableStringBuilder()
    }

    /**
     * Runs once per setTextWithPostfix call; the postfix is cut from the end of fullText and
     * appended again as its own span.
     */
    private fun appendPostfix() {
        if (!postfixApplied) {
            postfixApplied = true
            // Assumes fullText still ends with a postfix-length tail; fullText must be at least as
            // long as postfix.
            fullText = fullText.substring(0, fullText.length - postfix.length)

            resultBuilder.clear()
            resultBuilder.append(fullText).append(postfix)

            text = resultBuilder
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Nothing to do before layout, or when no postfix was set.
        if (layout == null || fullText.isEmpty() || postfix.isEmpty()) return

        if (this.ellipsize == TextUtils.TruncateAt.END) {
            // Finds where the layout put the ellipsis; indexOf gives -1 when the text fits, so
            // ellipsisIndex becomes 0 and the else branch runs.
            val ellipsisIndex: Int = layout.text.indexOf('\u2026')
            this.ellipsisIndex = ellipsisIndex + 1
            // Keeps up to two characters past the ellipsis position, e.g. an ellipsis at 40 keeps
            // fullText[0, 43), never past the end of fullText.
            val endIndex = (this.ellipsisIndex + 2).coerceAtMost(fullText.length)

            val lastIndexOfText = fullText.length

            if (this.ellipsisIndex >= 1 && fullText[ellipsisIndex] != '\u2026' && this.ellipsisIndex < lastIndexOfText) {

                // Ellipsize is switched off and the cut text is set, so the next measure goes
                // through the line-count branch.
                fullText = fullText.substring(0, endIndex)

                this.ellipsize = null
                setText(fullText)
                // Remeasure to fit the text
                measure(widthMeasureSpec, heightMeasureSpec)
            } else {
                appendPostfix()
            }
        } else {
            // With ellipsize off, the text is shortened and remeasured until it fits within
            // maxLines.
            if (this.ellipsize == null && layout.lineCount > maxLines) {
                if (fullText.length > 1) {
                    // Each pass drops the postfixWithEllipsis length plus one character and
                    // re-adds it, so the text shrinks by one visible character; the cut is never
                    // below index 1.
                    fullText = fullText
                        .substring(
                            0,
                            (fullText.length - (postfixWithEllipsis.length) - 1).coerceAtLeast(1)
                        )
                        .trim() + postfixWithEllipsis

                    setText(fullText)
                    // Remeasure to fit the text
                    measure(widthMeasureSpec, heightMeasureSpec)
                }
            } else {
                appendPostfix()
            }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Every text change, including the ones made inside onMeasure, resets fullText.
        fullText = text.toString()
    }

    /**
     * @param textWithPostfix - text that contains postfix
     * @param postfix - postfix that should be appended
     */
    fun setTextWithPostfix(textWithPostfix: CharSequence, postfix: CharSequence) {
        // Ellipsize END must be set first so the first measure goes through the ellipsis branch.
        this.ellipsize = TextUtils.TruncateAt.END
        postfixApplied = false
        this.postfix = postfix
        postfixWithEllipsis = "${ELLIPSIS}$postfix"
        this.text = textWithPostfix
    }

    companion object {
        const val ELLIPSIS = '\u2026'
    }
}
