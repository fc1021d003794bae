/*
 * A custom phone input field built around a masked edit text. It colors the leading prefix text,
 * toggles a clear button, tints its background by state and reports the unmasked number to the
 * host after every edit. The init block sets the default background and wires the watcher,
 * background tap, focus and clear listeners, which all go through setState. The number counts as
 * complete only when getUnmaskedText(true) yields exactly 10 characters. firstClickListener fires
 * on the first focus gain only, and setErrorMessage shows an error until the next edit hides it.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ext.layoutInflater
import app.resources11.ResourceAttr
import app.ui.binding5.InputPhoneBinding
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.focusAndShowKeyboard
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleIf
import ru.meltenex.sunlight.extensions.setVisibleOrGone

class InputPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = InputPhoneBinding.inflate(layoutInflater, this)

    /**
     * Set on the first focus gain so firstClickListener runs at most once per view instance.
     */
    private var firstClickNotified = false
    /**
     * Receives only the unmasked text after each change. Unlike the email field, no validity flag
     * is passed, so the host must judge completeness itself.
     */
    var phoneNumberChangedListener: (String) -> Unit = {}
    var firstClickListener: () -> Unit = {}

    private var textWatcher: android.text.TextWatcher? = null

    init {
        setState(State.DEFAULT)
        setupTextWatcher()
        setupEditButton()
        setupFocusListener()
        setupClearListener()
    }

    /**
     * Detaches the current watcher and clears the reference, so setup never stacks two watchers on
     * the field. With no watcher attached, it does nothing.
     */
    private fun removeTextWatcher() {
        textWatcher?.let {
            binding.phoneEditView.removeTextChangedListener(it)
            textWatcher = null
        }
    }

    private fun notifyFirstClick() {
        if (!firstClickNotified) {
            firstClickListener()
            firstClickNotified = true
        }
    }

    private fun setupFocusListener() {
        binding.phoneEditView.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            onFocusChanged(
                hasFocus
            )
        }
    }

    /**
     * Losing focus restores the default look even for an incomplete number or after
     * setErrorMessage. The error text stays visible until the next edit.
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

    private fun requestPhoneFocus() {
        binding.phoneEditView.requestFocus()
        val v = binding.phoneEditView
        v.focusAndShowKeyboard()
    }

    private fun setupEditButton() {
        binding.inputBackground.setOnClickListener { this.onEditButtonClicked() }
    }

    /**
     * A tap on the background makes the field visible and focuses it. That focus change runs
     * onFocusChanged and may fire firstClickListener.
     */
    private fun onEditButtonClicked() {
        binding.phoneEditView.setVisible()
        requestPhoneFocus()
    }

    private fun setupTextWatcher() {
        // Called first so that running setup again replaces the watcher instead of adding a second
        // one.
        removeTextWatcher()

        textWatcher = object : android.text.TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // With an empty field the prefix is drawn in the hint color and the clear button
                // is hidden. Otherwise the prefix uses the normal text color.
                if (binding.phoneEditView.text.isNullOrEmpty()) {
                    binding.phoneStartText.setTextColor(ContextUtils.getThemeColor(context, ResourceAttr.hintTextColor))
                    binding.clearInputButton.setGone()
                } else {
                    binding.phoneStartText.setTextColor(ContextUtils.getThemeColor(context, ResourceAttr.appTextColor))
                    binding.clearInputButton.setVisibleIf { binding.clearInputButton.visibility == GONE }
                }

                // For example, ten digits give a 10-character unmasked string and the default
                // look, while nine keep the focused look. Either branch overwrites an ERROR
                // background.
                if (binding.phoneEditView.getUnmaskedText(true).toString().length == 10) setState(
                    State.DEFAULT
                )
                else setState(State.FOCUSED)

                binding.phoneEditView.setVisible()
                // Any edit hides a previously shown error message.
                binding.phoneErrorText.setGone()

                // Fires for partial numbers too, including the empty one that clearInput produces
                // through setText.
                phoneNumberChangedListener(binding.phoneEditView.getUnmaskedText(true).toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignored
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignored
            }
        }

        binding.phoneEditView.addTextChangedListener(textWatcher)
    }

    /**
     * Only the background drawable changes. Error text and prefix color are handled by the
     * callers.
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
     * Applies the empty-field look directly. setText also runs the watcher, which repeats that
     * look, sets the focused background and notifies phoneNumberChangedListener.
     */
    fun clearInput() {
        binding.phoneEditView.setText("")
        binding.phoneStartText.setTextColor(ContextUtils.getThemeColor(context, ResourceAttr.hintTextColor))
        binding.clearInputButton.setGone()
    }

    /**
     * A null or empty message is ignored and does not clear an error already shown.
     */
    fun setErrorMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            binding.phoneErrorText.setVisibleOrGone(true)
            binding.phoneErrorText.text = message
            setState(State.ERROR)
        }
    }

    companion object {
        enum class State { FOCUSED, DEFAULT, ERROR }
    }
}
