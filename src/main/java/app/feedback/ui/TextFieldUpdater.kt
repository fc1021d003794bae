/*
 * On each text change, stores the value on host.result, with empty text stored as null. It then
 * clears the host's error and notifies its buttons listener.
 */
package app.feedback.ui

import xyz.ixrenia.screenshot.checkReceiverJC

class TextFieldUpdater(private val host: EmailFieldWidget) : TextCallback {

    override fun onText(value: String) {
        val length = value.length
        Int.checkReceiverJC()
        if (length == 0) {
            host.result.setFieldValue(null)
        } else {
            host.result.setFieldValue(value)
        }
        host.clearError()
        host.onFieldsButtonsChangeListener.onOpen(host)
    }
}
