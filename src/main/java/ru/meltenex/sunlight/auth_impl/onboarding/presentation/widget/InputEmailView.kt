/*
 * A custom email input field that tints its background by state, shows a valid mark or a clear
 * button as the user types, and reports each edit to the host through emailChangedListener. The
 * init block sets the default background, then wires the text watcher, the background tap, the
 * focus listener and the clear button. All of them change the same background through setState.
 * Gaining focus switches to the focused look and fires firstClickListener once per view instance.
 * setErrorMessage shows an error that lasts until the next edit hides it.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ext.layoutInflater
import app.resources11.ResourceAttr
import app.ui.binding5.InputEmailBinding
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.focusAndShowKeyboard
import ru.meltenex.sunlight.extensions.isValidEmail
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleIf
import ru.meltenex.sunlight.extensions.setVisibleOrGone

class InputEmailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = InputEmailBinding.inflate(layoutInflater, this)

    /**
     * Set on the first focus gain so firstClickListener runs at most once. Nothing resets it, so
     * clearInput does not re-arm it.
     */
    private var firstClickNotified = false

    /**
     * Called from the text watcher after every change, with the result of isValidEmail and the
     * current text.
     */
    var emailChangedListener: (isValid: Boolean, text: String) -> Unit = { _, _ -> }
    var firstClickListener: () -> Unit = {}

    private var textWatcher: android.text.TextWatcher? = null

    /**
     * The background is set before any listener is attached, so the view starts in the default
     * look without waiting for a focus or text callback.
     */
    init {
        setState(State.DEFAULT)
        setupTextWatcher()
        setupEditButton()
        setupFocusListener()
        setupClearListener()
    }

    private fun notifyFirstClick() {
        if (!firstClickNotified) {
            firstClickListener()
            firstClickNotified = true
        }
    }

    private fun setupFocusListener() {
        binding.emailEditText.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            onFocusChanged(
                hasFocus
            )
        }
    }

    /**
     * Losing focus returns to the default look even for invalid text or after setErrorMessage.
     * Only the error text itself stays visible until the next edit.
     */
    private fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            setState(State.FOCUSED)
            notifyFirstClick()
        } else {
            setState(State.DEFAULT)
        }
    }

    private fun setupClearListener() {
        binding.clearInputButton.setOnClickListener { this.onClearClicked() }
    }

    private fun onClearClicked() {
        clearInput()
    }

    private fun requestEmailFocus() {
        binding.emailEditText.requestFocus()
        val v = binding.emailEditText

        v.focusAndShowKeyboard()
    }

    private fun setupEditButton() {
        binding.inputBackground.setOnClickListener { this.onEditButtonClicked() }
    }

    /**
     * A tap anywhere on the background makes the edit text visible and moves focus to it. If it
     * was not already focused, that runs onFocusChanged.
     */
    private fun onEditButtonClicked() {
        binding.emailEditText.setVisible()
        requestEmailFocus()
    }

    private fun setupTextWatcher() {
        textWatcher = object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val email = binding.emailEditText.text.toString()
                val isValid = email.isValidEmail()
                // A valid address gets the default look, and anything isValidEmail rejects keeps
                // the focused look.
                val state = if (isValid) State.DEFAULT else State.FOCUSED

                binding.emailValidImage.visibility = if (isValid) VISIBLE else GONE
                // The clear button is offered only for non-empty text that is still invalid. Once
                // the address becomes valid, the check mark is shown instead.
                binding.clearInputButton.setVisibleIf { !binding.emailEditText.text.isNullOrEmpty() && !isValid }

                // This overwrites an ERROR background set by setErrorMessage, and the error text
                // is hidden just below, so any edit dismisses a shown error.
                setState(state)

                binding.emailEditText.setVisible()
                binding.emailErrorText.setGone()

                emailChangedListener(isValid, binding.emailEditText.text.toString())
            }
        }
        binding.emailEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Maps each state to a themed drawable taken from the background view's context. It changes
     * only the background and leaves the error text and icons as they are.
     */
    private fun setState(state: State) {
        val bg = binding.inputBackground
        bg.background = when (state) {
            State.FOCUSED -> ContextUtils.getThemeDrawable(bg.context, ResourceAttr.backgroundInputFocused)
            State.ERROR -> ContextUtils.getThemeDrawable(bg.context, ResourceAttr.backgroundInputError)
            State.DEFAULT -> ContextUtils.getThemeDrawable(bg.context, ResourceAttr.backgroundInputDefault)
        }
    }

    /**
     * Besides hiding both icons here, setText also runs the text watcher, which recomputes the
     * icons and calls emailChangedListener with an empty string.
     */
    fun clearInput() {
        binding.emailEditText.setText("")
        binding.emailValidImage.setGone()
        binding.clearInputButton.setGone()
    }

    /**
     * A null or empty message is ignored and does not clear an error already shown. The error
     * stays until the next text change hides it.
     */
    fun setErrorMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            binding.emailErrorText.setVisibleOrGone(true)
            binding.emailErrorText.text = message
            setState(State.ERROR)
        }
    }

    companion object {
        enum class State { FOCUSED, DEFAULT, ERROR }
    }
}
