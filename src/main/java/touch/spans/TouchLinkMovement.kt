/*
 * Keeps a PressableClickableSpan pressed and selected from ACTION_DOWN until the pointer leaves it
 * or the gesture ends. The only state shared across events is pressedSpan; other actions clear it
 * and reach LinkMovementMethod only if a span was still pressed.
 */
package touch.spans

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/** Implements a [LinkMovementMethod] with support for [PressableClickableSpan]. */
class TouchLinkMovement : LinkMovementMethod() {

    /** Stores the [PressableClickableSpan] that is currently (visually) pressed. */
    private var pressedSpan: PressableClickableSpan? = null

    override fun onTouchEvent(
        textView: TextView,
        spannable: Spannable,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val span = findClickableSpan(textView, spannable, event)
                span?.let {
                    it.setPressed(true)
                    Selection.setSelection(
                        spannable,
                        spannable.getSpanStart(it),
                        spannable.getSpanEnd(it)
                    )
                }
                // Stored even when null, so a DOWN outside any span leaves nothing for later
                // events to release.
                pressedSpan = span
            }
            MotionEvent.ACTION_MOVE -> {
                val span = findClickableSpan(textView, spannable, event)
                pressedSpan?.let {
                    // Returning onto the span later does not re-press it; only a new ACTION_DOWN
                    // sets pressedSpan.
                    if (span != it) {
                        it.setPressed(false)
                        pressedSpan = null
                        Selection.removeSelection(spannable)
                    }
                }

            }
            else -> {
                pressedSpan?.let {
                    it.setPressed(false)
                    // A gesture that left its span never reaches the superclass, so its ACTION_UP
                    // cannot click.
                    super.onTouchEvent(textView, spannable, event)
                }
                pressedSpan = null
                Selection.removeSelection(spannable)
            }
        }
        // Always true, so every touch passed here is reported as handled.
        return true
    }

    /**
     * Detects a [PressableClickableSpan] performed by the given [event] input for the
     * specified [textView].
     */
    private fun findClickableSpan(
        textView: TextView,
        spannable: Spannable,
        event: MotionEvent,
    ): PressableClickableSpan? {
        // Find the pressed span in this widget
        var x = event.x.toInt()
        var y = event.y.toInt()
        // View to layout coordinates: x=120 with totalPaddingLeft 20 and scrollX 0 becomes 100.
        x -= textView.totalPaddingLeft
        y -= textView.totalPaddingTop
        x += textView.scrollX
        y += textView.scrollY
        val layout = textView.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        // getOffsetForHorizontal clamps to the line end, so touches past the text width are
        // rejected here.
        if (x < layout.getLineWidth(line)) {
            val spans = spannable.getSpans(off, off, PressableClickableSpan::class.java)
            return if (spans.isNotEmpty() && isWithinSpan(off, spannable, spans[0])) {
                spans[0]
            } else {
                null
            }
        }
        return null
    }

    private fun isWithinSpan(offset: Int, spannable: Spannable, span: Any): Boolean {
        // Both ends inclusive, so an offset equal to the span end counts as inside.
        return offset in spannable.getSpanStart(span)..spannable.getSpanEnd(span)
    }
}
