package com.vk.auth.terms

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.vk.core.extensions.clickDebouncer
import ui.text.links.SelectableLinkSpan
import ui.text.links.SpanLinkMovementMethod

/**
 * Text formatter take's HTML text string and makes [URLSpan]s clickable. Use this class to make TextView's inline links
 * clickable or pass presenter's [TermsLinkListener] to [TermsControllerNew] to bind calls to the "Privacy Policy" and
 * "Terms of Service" to your presenter.
 */
class TermsTextLinker(
    private val underlineLinks: Boolean = true,
    private val linksColor: Int = 0,
    private val linkPressedBackgroundColor: Int = 0,
    private val urlClickListener: (url: String) -> Unit
) {

    private var termsTextView: TextView? = null

    /**
     * Attaches TermsTextLinker class to the TextView. This will apply [SpanLinkMovementMethod] to the [TextView].
     *
     * @see clearLinks
     */
    fun attachTo(termsTextView: TextView) {
        // Without a movement method the TextView does not pass taps on to the clickable spans.
        termsTextView.movementMethod = SpanLinkMovementMethod()
        termsTextView.linksClickable = true
        this.termsTextView = termsTextView
    }

    /**
     * Clears any links that have been generated.
     *
     * This method should be called in [Fragment.onDestroyView] if [Fragment] contains any [ClickableTermsSpan].
     *
     * @see replaceUrlSpans
     */
    fun clearLinks() {
        (termsTextView?.text as? Spannable)?.let { spannable ->
            spannable.getSpans(0, spannable.length, ClickableTermsSpan::class.java).forEach {
                // Nulling the action first releases the captured listener even if something still
                // holds the span.
                it.clearAction()
                spannable.removeSpan(it)
            }
        }
        // From here on replaceUrlSpans and setHtmlText do nothing until attachTo is called again.
        termsTextView = null
    }

    /**
     * Takes Spannable and makes all the [URLSpan]s clickable using [ClickableTermsSpan]s. These spans will be propagated
     * to the TextView that is attached using [attachTo].
     *
     * @see attachTo
     * @see clearLinks
     */
    fun replaceUrlSpans(textWithUrlSpans: Spannable) {
        // With no attached TextView, the call does nothing and the given spannable is left
        // unchanged.
        termsTextView?.let { textView ->
            (textView.text as? Spannable)?.let { spannable ->
                spannable.getSpans(0, spannable.length, ClickableTermsSpan::class.java).forEach {
                    // Spans on the text being replaced are disabled and removed, so earlier
                    // actions cannot fire after the text changes.
                    it.clearAction()
                    spannable.removeSpan(it)
                }
            }

            for (urlSpan in textWithUrlSpans.getSpans(0, textWithUrlSpans.length, URLSpan::class.java)) {
                val start = textWithUrlSpans.getSpanStart(urlSpan)
                val end = textWithUrlSpans.getSpanEnd(urlSpan)

                // Removing the URLSpan stops its default click from opening the URL alongside the
                // custom action.
                textWithUrlSpans.removeSpan(urlSpan)

                textWithUrlSpans.setSpan(
                    ClickableTermsSpan(underlineLinks, linksColor, linkPressedBackgroundColor) {
                        // A link whose URL is null is still shown but does nothing when clicked.
                        urlSpan.url?.let(urlClickListener)
                    },
                    start,
                    end,
                    0
                )
            }

            // The passed spannable is changed in place and then shown as it is.
            textView.text = textWithUrlSpans
        }
    }

    /**
     * This method parses HTML string as a [Spannable] and uses [replaceUrlSpans] to propagate them to TextView.
     *
     * @see attachTo
     * @see clearLinks
     */
    fun setHtmlText(textWithUrlTags: String) {
        // Html.fromHtml returns Spanned. Copying it into a SpannableString makes it mutable, so
        // the spans can be swapped.
        replaceUrlSpans(
            SpannableString(
                Html.fromHtml(textWithUrlTags)
            )
        )
    }

    private class ClickableTermsSpan(
        private val underlined: Boolean,
        private val linkColor: Int,
        pressedBackgroundColor: Int,
        private var onClickAction: (() -> Unit)?
    ) : SelectableLinkSpan(linkColor, linkColor, pressedBackgroundColor) {

        fun clearAction() {
            onClickAction = null
        }

        override fun onClick(widget: View) {
            // Taps that the debouncer flags as too close together are dropped, so one link is not
            // opened twice.
            if (clickDebouncer().shouldSkip()) return
            onClickAction?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            ds.isUnderlineText = underlined

            // A color of 0 means "no override": the color from SelectableLinkSpan is kept.
            if (linkColor != 0) {
                ds.color = linkColor
            }
        }
    }
}
