/*
 * Switches a code-entry screen between two inputs and sends each call to the one that is active.
 * One input is a plain text field with a separate error label; the other is a cell-based field.
 * `configure` sets `newCodeMode` and which input is visible. `setCode`, `clearCode`,
 * `showWrongCodeError` and `focusInput` branch on that flag, so `configure` should run before
 * them. Text watchers, the enabled state and `observeCodeChanges` cover both inputs whatever the
 * mode.
 */
package app.auth.code3

import android.text.TextWatcher
import android.widget.TextView
import app.resources13.R
import codeinput.CodeInputEvent
import com.vk.auth.ui.VkAuthErrorStatedEditText
import com.vk.auth.utils.AuthUtils
import com.vk.auth.verification.base.ui.VkCheckEditText
import com.vk.core.extensions.hide
import com.vk.core.extensions.show
import com.vk.core.extensions.textChanges
import io.reactivex.rxjava3.core.Observable

internal class CodeViewDelegate(
    private val oldCodeEditText: VkAuthErrorStatedEditText,
    private val oldErrorView: TextView,
    private val newCodeEditText: VkCheckEditText
) {

    /**
     * Changed only by `configure`; until then the plain field is treated as active.
     */
    private var newCodeMode = false

    fun isNewCodeMode() = newCodeMode

    /**
     * The same watcher goes on both inputs, so it keeps firing after a mode switch; remove it with
     * the same instance.
     */
    fun addTextWatcher(textWatcher: TextWatcher) {
        oldCodeEditText.addTextChangedListener(textWatcher)

        newCodeEditText.addTextWatcher(textWatcher)
    }

    fun clearCode() {
        if (newCodeMode) {
            // The cell field is cleared 150 ms later, so text set right after this call can be
            // wiped by the delayed clear.
            newCodeEditText.postDelayed({
                newCodeEditText.setText("")
                newCodeEditText.setSelection(0)
            }, 150L)
        } else {
            setCode("")
        }
    }

    fun resetErrorState() {
        oldCodeEditText.setErrorState(false)
    }

    fun removeTextWatcher(textWatcher: TextWatcher) {
        oldCodeEditText.removeTextChangedListener(textWatcher)

        newCodeEditText.removeTextWatcher(textWatcher)
    }

    fun setCode(code: String) {
        if (newCodeMode) {
            newCodeEditText.setText(code)
            // The caret goes after the last character, e.g. code "1234" puts the selection at 4.
            newCodeEditText.setSelection(code.length)
        } else {
            oldCodeEditText.setText(code)
            oldCodeEditText.setSelection(code.length)
        }
    }

    fun setInputEnabled(isEnabled: Boolean) {
        oldCodeEditText.isEnabled = isEnabled
        newCodeEditText.setIsEnabled(isEnabled)
    }

    fun showWrongCodeError() {
        if (newCodeMode) {
            // In cell mode the field shows the error itself; in plain mode a label is shown and an
            // error state is set, which stays until `resetErrorState`.
            val errorText = newCodeEditText.context.getString(R.string.vk_auth_wrong_code)
            newCodeEditText.showError(errorText)
            focusInput()
        } else {
            oldErrorView.show()
            oldCodeEditText.setErrorState(true)
            oldCodeEditText.postDelayed(this::focusInput, 150L)
        }
    }

    /**
     * Writes to the cell field in either mode, even while it is hidden.
     */
    fun showNewCodeError(errorText: String) {
        newCodeEditText.showError(errorText)
    }

    fun focusInput() {
        if (newCodeMode) {
            newCodeEditText.postDelayed({
                // The keyboard opens on the currently selected cell view, not on the whole field.
                AuthUtils.showKeyboard(newCodeEditText.selectedCellView)
            }, 150L)
        } else {
            AuthUtils.showKeyboard(oldCodeEditText)
        }
    }

    /**
     * Subscribers get events from both inputs, hidden or not, in the order each input emits them.
     */
    fun observeCodeChanges(): Observable<CodeInputEvent> = Observable.merge(
        oldCodeEditText.textChanges(),
        newCodeEditText.textChangeEvents()
    )

    fun configure(isNew: Boolean, digitsCount: Int) {
        newCodeMode = isNew
        // With visible set to true, exactly one input is shown and the error label is hidden; the
        // digit count is applied only to the cell field.
        showInput(isNew, true)
        if (isNew) {
            newCodeEditText.setDigitsNumber(digitsCount)
        }

        setInputEnabled(true)
    }

    /**
     * Three cases: cells visible shows only the cell field; plain visible shows only the plain
     * field; not visible hides both, whatever `isCells` is. `newCodeMode` is not changed here.
     */
    fun showInput(isCells: Boolean, isVisible: Boolean) {
        if (isCells && isVisible) {
            oldCodeEditText.hide()
            newCodeEditText.show()
        } else if (!isCells && isVisible) {
            newCodeEditText.hide()
            oldCodeEditText.show()
        } else {
            newCodeEditText.hide()
            oldCodeEditText.hide()
        }

        oldErrorView.hide()
    }
}
