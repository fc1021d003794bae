/*
 * Trims text that is longer than a length limit and appends an ellipsis and a clickable expand
 * label that reveals the full text. setText stores the original text and buffer type, then
 * updateDisplayedText recomputes what is shown from originalText, maxLength and the trim flag.
 * While trimmed, a touch listener finds the span under the finger on release and runs it. The
 * span's onClick flips trim, and the text is redisplayed without that listener. Link colour,
 * labels and the limit come from XML attributes, falling back to the theme's colorPrimary and
 * string resources.
 */
package ru.meltenex.sunlight.ui_kit.view.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.textview.MaterialTextView
import listener.TrimListener
import app.resources17.AppResources
import app.resources17.AttrIds
import app.resources17.StringRes

class ExpandableMaterialTextView : MaterialTextView {

    /**
     * Full text as last passed to setText; the displayed text may be a shortened copy of it.
     */
    var originalText: CharSequence? = null
        private set

    private var bufferType: BufferType? = null
    /**
     * True while text over maxLength is shown cut short; toggleTrim flips it.
     */
    var trim = true
        private set

    /**
     * Определяет цвет текста ссылки
     */
    @ColorInt private var linkColor = 0

    /** Текст клика, который разворачивает `textView` */
    private var expandText: String

    /** Текст клика, который сворачивает `textView` */
    private var collapseText: String

    /**
     * Runs after the span's onClick, and only for taps that land on a clickable span in trimmed
     * text.
     */
    var onSpanClickCallback: (() -> Unit)? = null

    private var maxLength = Integer.MAX_VALUE
    var expandableTrimListener: TrimListener?
        get() = null
        set(expandableTrimListener) {}

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        // Property initializers run after the super constructor, so the text the superclass
        // already set is read back here.
        originalText = text
        val typedArray = context.obtainStyledAttributes(attrs, AppResources.ExpandableMaterialTextView)
        setMaxLength(
            typedArray.getInt(
                AppResources.ExpandableMaterialTextView_max_length,
                Integer.MAX_VALUE,
            )
        )
        // The default link colour is resolved from the theme attribute, with black as the fallback
        // when the theme does not define it.
        val defaultColorArray = context.obtainStyledAttributes(intArrayOf(defaultLinkColorAttr))
        val defaultLinkColor: Int = defaultColorArray.getColor(0, Color.BLACK)
        defaultColorArray.recycle()
        linkColor = typedArray.getInt(
            AppResources.ExpandableMaterialTextView_link_color,
            defaultLinkColor,
        )
        expandText = typedArray.getString(AppResources.ExpandableMaterialTextView_expand_text) ?: context.getString(
            StringRes.common_expand_text
        )
        collapseText = typedArray.getString(AppResources.ExpandableMaterialTextView_collapse_text) ?: context.getString(
            StringRes.common_collapse_text
        )
        typedArray.recycle()
        // LinkMovementMethod lets clickable spans in untrimmed text receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(context: Context) : this(context, null)

    override fun setText(text: CharSequence?, type: BufferType) {
        originalText = text
        bufferType = type
        updateDisplayedText()
    }

    private fun updateDisplayedText() {
        // Clears the listener from the previous trimmed state; reading displayableText sets it
        // again only if the text is trimmed.
        setOnTouchListener(null)
        super.setText(displayableText, bufferType)
    }

    private val displayableText: CharSequence?
        get() = if ((originalText?.length ?: 0) <= maxLength) {
            originalText
        } else {
            if (trim) {
                // Example: maxLength 5 and "Hello world" give "Hello... " followed by the expand
                // label.
                val spannableStringBuilder =
                    SpannableStringBuilder(originalText, 0, maxLength)
                        .append("...")
                        .append(" ")
                        .append(createExpandSpan(expandText))
                // The touch listener is set only when trimmed text is built. It is removed
                // whenever the text is redisplayed.
                setOnTouchListener { v: View?, event: MotionEvent ->
                    handleSpanTouch(
                        spannableStringBuilder,
                        this,
                        v,
                        event,
                    )
                }
                spannableStringBuilder
            } else {
                SpannableStringBuilder(
                    originalText,
                )
            }
        }

    /**
     * Redisplays at once, so a new limit takes effect on the current text.
     */
    private fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        updateDisplayedText()
    }

    private fun createExpandSpan(expandText: String): SpannableString {
        val spannable = SpannableString(expandText)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    expandableTrimListener
                    toggleTrim()
                }

                // Draws the label in linkColor with no underline instead of the default link
                // style.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            },
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannable
    }

    fun toggleTrim() {
        this.trim = !trim
        updateDisplayedText()
    }

    companion object {
        internal const val DEFAULT_MAX_LINES = 8

        /** Атрибут цвета для ссылки, используемый по умолчанию */
        private val defaultLinkColorAttr = AttrIds.colorPrimary

        /**
         * Returns true for every event, so the view consumes all touches while trimmed, and only
         * ACTION_UP acts.
         */
        @SuppressLint("ClickableViewAccessibility")
        private fun handleSpanTouch(
            spannableStringBuilder: SpannableStringBuilder, expandableTextView: ExpandableMaterialTextView, v: View?, event: MotionEvent,
        ): Boolean {
            val widget = v as TextView
            if (event.action == MotionEvent.ACTION_UP) {
                val x = event.x.toInt()
                val y = event.y.toInt()
                val layout = widget.layout
                // Maps the touch point to a line, then to the character offset under x, so a span
                // can be found at that offset.
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                val spans =
                    spannableStringBuilder.getSpans(off, off, ClickableSpan::class.java)
                // The span's onClick toggles trim before the callback runs; a tap outside the
                // label falls back to performClick, so ordinary click listeners still fire.
                if (spans.isNotEmpty()) {
                    spans[0].onClick(widget)
                    expandableTextView.onSpanClickCallback?.invoke()
                } else {
                    expandableTextView.performClick()
                }
            }
            return true
        }
    }
}
