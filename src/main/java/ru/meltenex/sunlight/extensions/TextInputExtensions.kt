/*
 * Makes Next and Done on the soft keyboard hide it and consume the action; other IME actions fall
 * through to default handling.
 */
package ru.meltenex.sunlight.extensions

import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.bindDoneAction() {
    setOnEditorActionListener { textView, actionId, _ ->
        when (actionId) {
            // Returning true consumes Next as well, so focus does not move on to the following
            // field.
            EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                this.hideKeyboard()
                true
            }

            else -> false
        }
    }
}
