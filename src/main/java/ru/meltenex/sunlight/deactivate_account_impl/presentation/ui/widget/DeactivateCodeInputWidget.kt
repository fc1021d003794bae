/*
 * A view for entering a four-field confirmation code. After any field's text changes, its watcher
 * clears the error state and moves focus to the first blank field. Once fields 1 to 3 are
 * non-blank and field 4 has text, the four texts are joined and passed to
 * onConfirmCodeEnteredListener. Pressing backspace in an empty field clears the field before it
 * and moves focus there. The caller drives the other states through the public setters: an error
 * shakes the fields and clears them a second later, the timer state swaps the countdown for the
 * new-code button, and the success state leaves only the success image shown.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding3.ConfirmCodeBinding
import app.resources8.DrawableIds
import resources.StringIds
import ru.meltenex.sunlight.extensions.dpToPixelsSystem
import ru.meltenex.sunlight.extensions.focusAndShowKeyboard
import ru.meltenex.sunlight.extensions.getDrawable
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.setInvisible
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleIf
import ru.meltenex.sunlight.extensions.setVisibleOrGone

class DeactivateCodeInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with attachToRoot set to true, so the layout's views are added as
     * children of this ConstraintLayout.
     */
    private val binding: ConfirmCodeBinding = ConfirmCodeBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val defaultBackground: Drawable? = context.getDrawable(DrawableIds.dating_bg_input_default)
    private val focusedBackground: Drawable? = context.getDrawable(DrawableIds.dating_bg_input_focused)
    private val errorBackground: Drawable? = context.getDrawable(DrawableIds.dating_bg_input_error)

    /**
     * This is called only from setFocusToLastEmptyCodeField, and only when field 4 is reached and
     * is non-blank.
     */
    var onConfirmCodeEnteredListener: ((String) -> Unit)? = null

    /**
     * This init block runs after the property initializers above it, so binding and the drawables
     * exist before any listener is attached.
     */
    init {
        setupFocusNavigation()
        setupTextWatchers()
    }

    private fun setupFocusNavigation() {
        with(binding) {
            // Only fields 2 to 4 get a backspace handler, because field 1 has no field before it.
            bindBackspaceNavigation(codeInput2, codeInput1)
            bindBackspaceNavigation(codeInput3, codeInput2)
            bindBackspaceNavigation(codeInput4, codeInput3)
        }
    }

    private fun setupTextWatchers() {
        val fields = getConfirmCodeFields()

        fields.forEach { field ->
            field.applyFieldPadding(12)

            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // The error state is reset before focus moves, so typing after an error restores
                // the normal backgrounds. The focus move also decides whether the code is
                // submitted.
                override fun afterTextChanged(s: Editable?) {
                    setStateCodeError(false)
                    setFocusToLastEmptyCodeField()

                    // Check if the text is not null and not empty
                    if (s?.toString()?.isNotEmpty() == true) {
                        field.applyFieldPadding(0)
                        field.gravity = Gravity.CENTER
                    } else {
                        field.applyFieldPadding(12)
                        field.gravity = Gravity.CENTER_VERTICAL
                    }
                }
            })
        }
    }

    private fun EditText.applyFieldPadding(padding: Int) {
        // The value is in dp and is converted to pixels before it is applied to all four sides.
        val paddingPx = padding.dpToPixelsSystem()
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    }

    private fun bindBackspaceNavigation(
        currentView: TextView,
        previousView: TextView
    ) {
        // Delete in an empty field clears the previous field and moves focus there, and the event is
        // consumed so the current field's own delete is not applied.
        currentView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_DEL &&
                currentView.text.isEmpty()
            ) {
                previousView.apply {
                    text = ""
                    requestFocus()
                }
                true
            } else false
        }
    }

    private fun getConfirmCodeFields(): Array<EditText> = with(binding) {
        arrayOf(
            codeInput1,
            codeInput2,
            codeInput3,
            codeInput4
        )
    }

    /**
     * The fields move 10 px horizontally, back and forth for 7 cycles over 1000 ms. A new
     * animation object is created for each field.
     */
    private fun getShakeErrorAnimation() = TranslateAnimation(0f, 10f, 0f, 0f)
        .apply {
            duration = 1000
            interpolator = CycleInterpolator(7f)
        }

    /**
     * Returns the first of fields 1 to 3 whose text is blank, or field 4 if none of them is blank,
     * whatever field 4 holds. As a side effect, the returned field gets the focused background.
     * For example, with texts "5", "", "" and "" the result is codeInput2.
     */
    private fun getLastEmptyCodeField(): EditText {
        return when {
            binding.codeInput1.text.isBlank() -> setFocusedBackground(binding.codeInput1)
            binding.codeInput2.text.isBlank() -> setFocusedBackground(binding.codeInput2)
            binding.codeInput3.text.isBlank() -> setFocusedBackground(binding.codeInput3)
            else -> setFocusedBackground(binding.codeInput4)
        }
    }

    private fun setFocusedBackground(editText: EditText): EditText {
        editText.background = focusedBackground
        return editText
    }

    private fun shakeCodeFields() = with(binding) {
        codeInput1.startAnimation(getShakeErrorAnimation())
        codeInput2.startAnimation(getShakeErrorAnimation())
        codeInput3.startAnimation(getShakeErrorAnimation())
        codeInput4.startAnimation(getShakeErrorAnimation())
    }

    private fun getNewCodeTextTitle(): String {
        return context.getString(StringIds.deactivate_account__code_time_left)
    }

    /**
     * The texts are joined in field order, so "1", "2", "3" and "4" become "1234".
     */
    private fun getEnteredCode(): String {
        val stringBuilder = StringBuilder()
        getConfirmCodeFields().forEach {
            stringBuilder.append(it.text)
        }
        return stringBuilder.toString()
    }

    private fun setFocusToLastEmptyCodeField() {
        // When field 4 comes back and is non-blank, all four fields hold text. In that case the
        // focused background just set is replaced with the default one, the keyboard is hidden and
        // the code is submitted. In every other case the returned field takes focus and shows the
        // keyboard.
        val lastEmpty = getLastEmptyCodeField()
        when (lastEmpty) {
            binding.codeInput4 -> {
                if (lastEmpty.text.isNotBlank()) {
                    lastEmpty.background = defaultBackground
                    lastEmpty.hideKeyboard()
                    lastEmpty.isCursorVisible = false
                    onConfirmCodeEnteredListener?.invoke(getEnteredCode())
                } else {
                    lastEmpty.requestFocus()
                    lastEmpty.focusAndShowKeyboard()
                    lastEmpty.isCursorVisible = true
                }
            }

            else -> {
                lastEmpty.requestFocus()
                lastEmpty.focusAndShowKeyboard()
                lastEmpty.isCursorVisible = true
            }
        }
    }

    fun clearCodeFields() {
        with(binding) {
            // Each setText call fires that field's watcher, which resets the error state and moves
            // focus again. Focus is then requested for field 1.
            getConfirmCodeFields().forEach {editText ->
                editText.setText("")
            }
            this.codeInput1.requestFocus()
        }
    }

    fun showSuccessState() {
        binding.codeInput1.setInvisible()
        binding.codeInput2.setInvisible()
        binding.codeInput3.setInvisible()
        binding.codeInput4.setInvisible()
        binding.getNewCodeButton.setInvisible()
        binding.newCodeText.setInvisible()
        binding.timerText.setInvisible()
        binding.successImage.setVisible()
    }

    fun setButtonsOnClickListeners(getNewCodeButtonOnClickListener: (View) -> Unit) {
        binding.getNewCodeButton.setOnClickListener {
            getNewCodeButtonOnClickListener.invoke(it)
        }
    }

    fun setCodeErrorText(text: String) {
        binding.codeErrorText.text = text
    }

    fun setGetNewCodeButtonText(text: String) {
        val normalString = SpannableString(text)
        // The underline covers the whole text.
        normalString.setSpan(UnderlineSpan(), 0, normalString.length, 0)
        binding.getNewCodeButton.text = normalString
    }

    fun setNewCodeText(timeLeft: String) {
        binding.newCodeText.text = getNewCodeTextTitle()
        binding.timerText.text = timeLeft
    }

    fun setStateCodeError(isError: Boolean) {
        binding.codeErrorText.setVisibleOrGone(isError)

        // getLastEmptyCodeField is called once per field in the loop, and each call also sets the
        // focused background on the field it returns. When there is no error, that field keeps the
        // focused background and every other field gets the default one.
        val targetBackground = if (isError) errorBackground else defaultBackground
        getConfirmCodeFields().forEach { editText ->
            if (getLastEmptyCodeField() == editText && !isError) {
                editText.background = focusedBackground
            } else {
                editText.background = targetBackground
            }
        }

        if (isError) {
            shakeCodeFields()
            // The fields are cleared and the error is reset 1000 ms later, the same length as the
            // shake. Clearing the fields fires their watchers again.
            Handler(Looper.getMainLooper()).postDelayed({
                if (context != null) {
                    clearCodeFields()
                    setStateCodeError(false)
                }
            }, 1000)
        }
    }

    fun setStateTimerNewCode(timerEnded: Boolean) {
        // Once the timer has ended, only the new-code button is shown. Until then, the countdown
        // title and the timer text are shown instead.
        binding.getNewCodeButton.setVisibleIf { timerEnded }
        binding.newCodeText.setVisibleIf { !timerEnded }
        binding.timerText.setVisibleIf { !timerEnded }
    }
}
