/*
 * Replaces a span of the phone view's unformatted text with leading digits when invoked.
 */
package com.vk.auth.ui

internal class PhoneTextReplaceAction(
    private val phoneView: VkAuthPhoneView,
    private val start: Int,
    private val end: Int,
    private val insertedDigits: String,
    private val endSelection: Int
) : () -> Unit {
    override fun invoke() {
        // Deletes end characters starting at start, then inserts the first endSelection inserted
        // digits there.
        phoneView.textNoFormat.text.delete(start, start + end)
        phoneView.textNoFormat.text.insert(start, insertedDigits.substring(0, endSelection))
    }
}
