/*
 * Replaces the touch handling of LinkMovementMethod to give SelectableLinkSpan links a pressed
 * look. A press selects the span under the finger, and moving off that span clears the highlight.
 * Any other action, such as a lift or a cancel, unselects the span and then hands the event to the
 * parent LinkMovementMethod. pressedSpan holds the pressed span between these events.
 */
package ui.text.links

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class SpanLinkMovementMethod : LinkMovementMethod() {
    private var pressedSpan: SelectableLinkSpan? = null

    override fun onTouchEvent(
        textView: TextView,
        spannable: Spannable,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touch coordinates are made relative to the text layout by removing the padding
                // and adding the scroll offset; for example, an x of 120 with left padding 20 and
                // scrollX 0 gives 100.
                val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
                val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
                val layout = textView.layout
                val line = layout.getLineForVertical(y)
                val offset = layout.getOffsetForHorizontal(line, x.toFloat())
                val link = spannable
                    .getSpans(offset, offset, SelectableLinkSpan::class.java)
                    .firstOrNull()
                pressedSpan = link
                link?.setSelected(true)
                link?.let {
                    Selection.setSelection(spannable, spannable.getSpanStart(it), spannable.getSpanEnd(it))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
                val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
                val layout = textView.layout
                val line = layout.getLineForVertical(y)
                val offset = layout.getOffsetForHorizontal(line, x.toFloat())
                val link = spannable
                    .getSpans(offset, offset, SelectableLinkSpan::class.java)
                    .firstOrNull()
                // Leaving the span unselects it and clears pressedSpan. Moving back over the span
                // does not select it again, because only ACTION_DOWN sets pressedSpan.
                if (pressedSpan != null && link != pressedSpan) {
                    pressedSpan?.setSelected(false)
                    pressedSpan = null
                    Selection.removeSelection(spannable)
                }

            }
            else -> {
                pressedSpan?.setSelected(false)
                super.onTouchEvent(textView, spannable, event)
                pressedSpan = null
                Selection.removeSelection(spannable)
            }
        }
        // Every touch is reported as handled, including touches that land on no link.
        return true
    }
}
