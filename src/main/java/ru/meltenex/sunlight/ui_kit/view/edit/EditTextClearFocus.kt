/*
 * Runs optional callbacks when the keyboard's done or search action fires or the back key is
 * released, and hides the keyboard in both cases. Both hooks then call the superclass, so the
 * default handling still runs.
 */
package ru.meltenex.sunlight.ui_kit.view.edit

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import ru.meltenex.sunlight.extensions.hideKeyboard

class EditTextClearFocus : AppCompatEditText {
    var doneOrSearchEditorButtonPressAction: (() -> Unit)? = null
    var backButtonPressedAction: (() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    init {
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /**
     * Done and search run the callback first and then hide the keyboard. Any other action code
     * only gets the default handling.
     */
    override fun onEditorAction(actionCode: Int) {
        if (actionCode == EditorInfo.IME_ACTION_DONE || actionCode == EditorInfo.IME_ACTION_SEARCH) {
            this.doneOrSearchEditorButtonPressAction?.invoke()
            hideKeyboard()
        }
        super.onEditorAction(actionCode)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP is matched, so one back press fires the callback once. Here the keyboard
        // is hidden before the callback runs, the reverse of the editor action order.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            hideKeyboard()
            backButtonPressedAction?.invoke()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
