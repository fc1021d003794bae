/*
 * Edit text that hides the keyboard when the search or done editor action fires or the back key is
 * released, and reports the back press through backButtonPressedAction.
 */
package ru.meltenex.sunlight.ui_kit_dating.view.edit

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import ru.meltenex.sunlight.extensions.hideKeyboard

class EditTextClearFocus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var backButtonPressedAction: (() -> Unit)? = null

    init {
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun onEditorAction(actionCode: Int) {
        if (actionCode == EditorInfo.IME_ACTION_SEARCH ||
            actionCode == EditorInfo.IME_ACTION_DONE
        ) {
            hideKeyboard()
        }
        // The super call still runs, so the action reaches any editor action listener.
        super.onEditorAction(actionCode)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP runs the callback once per press rather than on both down and
        // up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            hideKeyboard()
            backButtonPressedAction?.invoke()
        }

        return super.onKeyPreIme(keyCode, event)
    }
}
