/*
 * Copies edited text into a CommentField's result, with empty text stored as null. It then clears
 * the field's error and notifies its listener.
 */
package app.feedback.ui

import xyz.ixrenia.screenshot.zero

class FieldValueWatcher(private val host: CommentField) : TextCallback {
    override fun onText(value: String) {
        if (value.length == Int.zero()) {
            host.result.setFieldValue(null)
        } else {
            host.result.setFieldValue(value)
        }
        host.clearError()
        host.onFieldsButtonsChangeListener.onOpen(host)
    }
}
