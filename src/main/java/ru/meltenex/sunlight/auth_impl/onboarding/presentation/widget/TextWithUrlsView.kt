/*
 * A text view that renders marked-up text parsed by MarkupParser and makes styled parts clickable,
 * passing the matching URL to urlClickListener. Both setters walk the parsed parts in order and
 * append their text to one SpannableStringBuilder. A running counter numbers the styled parts and
 * serves as the index into urls. setData makes every styled part clickable even when it has no
 * URL. setDataWithLinks turns styled parts beyond the list into plain text.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.navigation11.UrlOpenListener
import richtext.MarkupParser
import richtext.TextPart.PlainPart
import richtext.TextPart.StyledPart

class TextWithUrlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read at click time, so it can be set or replaced after the text is assigned.
     */
    var urlClickListener: UrlOpenListener? = null

    init {
        // Включаем обработку кликов по ссылкам
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Устанавливает текст с разметкой и кликабельными стилизованными частями.
     * При клике на стилизованную часть вызывается [urlClickListener] со ссылкой
     * по индексу, соответствующему **порядку появления** стилизованных частей в [text].
     *
     * @param urls Список ссылок для каждой **стилизованной** части.
     */
    fun setData(text: String, urls: List<String>) {
        val parts = MarkupParser(text).parts
        val stylePartSpannable = SpannableStringBuilder()
        var urlCounter = 0
        for (part in parts) {
            stylePartSpannable.append(part.text)
            if (part is StyledPart) {
                // The span covers exactly the text just appended: a styled part "Terms" appended
                // after 10 characters gets start 10 and end 15. Styled parts past the end of urls
                // still get a span, but with a null URL, so clicking them does nothing.
                apply(stylePartSpannable, stylePartSpannable.length - part.text.length, stylePartSpannable.length, urlCounter++, urls)
            }
        }
        this.text = stylePartSpannable
    }

    fun setDataWithLinks(text: String, urls: List<String>) {
        val parts = MarkupParser(text).parts
        val stylePartSpannable = SpannableStringBuilder()
        var urlCounter = 0
        for (part in parts) {
            if (part is StyledPart) {
                // Only as many styled parts as there are URLs get spans. With one URL and three
                // styled parts, only the first is clickable and the other two are appended without
                // a span.
                if (urlCounter < urls.size) {
                    stylePartSpannable.append(part.text)
                    apply(stylePartSpannable, stylePartSpannable.length - part.text.length, stylePartSpannable.length, urlCounter++, urls)
                } else {
                    stylePartSpannable.append(PlainPart(part.text).text)
                }
            } else {
                stylePartSpannable.append(part.text)
            }
        }
        this.text = stylePartSpannable
    }

    /**
     * The URL is looked up once, when the span is created, and captured in it. A missing index
     * yields null.
     */
    private fun apply(builder: SpannableStringBuilder, start: Int, end: Int, urlIndex: Int, urlsList: List<String>) {
        val url = if (urlIndex in urlsList.indices) urlsList[urlIndex] else null
        val span = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Clicks are ignored when no listener is set or the part has no URL.
                if (urlClickListener != null) {
                    url?.let {
                        urlClickListener!!.openUrl(it)
                    }
                }
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after this part, such as the next
        // plain part, outside the clickable span.
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
