/*
 * A text-change callback that ignores the new text and only notifies the fragment.
 */
package com.vk.auth.entername

internal class TextChangedHandler(private val fragment: EnterProfileFragment) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        fragment.onTextChanged()
    }
}
