/*
 * Runs a four-field numeric confirmation code entry together with its title, subtitle, a link for
 * changing the phone number, and a resend-code timer area. Each field's text watcher clears any
 * error, moves focus to the first blank field and, once all four are filled, hides the keyboard
 * and hands the joined code to onConfirmCodeEnteredListener. setStateCodeError(true) paints error
 * backgrounds, shakes the fields and posts clearErrorRunnable on the main looper, which empties
 * the fields after one second. Typing cancels that post. The three drawables are shared by all
 * fields and reassigned on every state change.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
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
import androidx.core.content.ContextCompat
import app.ui.binding5.ConfirmCodeBinding2 as ConfirmCodeBinding
import app.resources11.ResourceAttr
import resources.ResourceColor
import ru.meltenex.sunlight.extensions.dpToPixelsSystem
import ru.meltenex.sunlight.extensions.focusAndShowKeyboard
import ru.meltenex.sunlight.extensions.getThemeColor
import ru.meltenex.sunlight.extensions.getThemeDrawable
import ru.meltenex.sunlight.extensions.hideKeyboard
import ui.views.setFormattedText
import ru.meltenex.sunlight.extensions.setInvisible
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleOrGone

@Suppress("TooManyFunctions")
class InputConfirmCodeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ConfirmCodeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Field order matters: getCode joins texts in this order and getLastEmptyCodeField scans it
     * the same way.
     */
    private val codeFields = arrayOf(
        binding.codeEditText1,
        binding.codeEditText2,
        binding.codeEditText3,
        binding.codeEditText4
    )

    /**
     * Holds the link part of the another-number text, so setChangeAuthPhoneNumberButtonStyle can
     * find how many trailing characters to recolor.
     */
    private var anotherPhoneNumber = ""

    private val defaultBackground =
        context.getThemeDrawable(ResourceAttr.onboardingVerifyCodeInputDefaultBackground)
    private val focusBackground =
        context.getThemeDrawable(ResourceAttr.onboardingVerifyCodeInputFocusBackground)
    private val errorBackground =
        context.getThemeDrawable(ResourceAttr.onboardingVerifyCodeInputErrorBackground)

    /**
     * Posts to the main looper, so the delayed clear touches views on the UI thread.
     */
    private val errorHandler = Handler(Looper.getMainLooper())
    /**
     * Clearing the fields fires each watcher, which itself removes pending callbacks and refocuses
     * field 1 before the explicit error reset.
     */
    private val clearErrorRunnable = Runnable {
        context?.let {
            clearCodeFields()
            setStateCodeError(false)
        }
    }

    /**
     * Called only from setFocusToLastEmptyCodeField, when all four fields are non-blank.
     */
    var onConfirmCodeEnteredListener: ((String) -> Unit)? = null
    var newCodeTextTitle: String = ""

    init {
        setupTextWatchers()
        setupKeyNavigation()
    }

    private fun setupKeyNavigation() {
        binding.codeEditText2.setBackspaceNavigation(binding.codeEditText1)
        binding.codeEditText3.setBackspaceNavigation(binding.codeEditText2)
        binding.codeEditText4.setBackspaceNavigation(binding.codeEditText3)
    }

    /**
     * Returning true consumes the delete key-down, so the key empties and focuses the previous
     * field instead of editing this one. Emptying it fires that field's watcher, which then
     * refocuses the first blank field.
     */
    private fun TextView.setBackspaceNavigation(previousView: TextView) {
        setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                previousView.text = ""
                previousView.requestFocus()
                true
            } else {
                false
            }
        }
    }

    private fun setupTextWatchers() {
        codeFields.forEach { editText ->
            editText.setFieldPadding(12.dpToPixelsSystem())
            editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Each edit clears any error state before focus is moved. So typing while
                        // the error is shown hides it at once, and a clear that is still scheduled
                        // is cancelled.
                        errorHandler.removeCallbacks(clearErrorRunnable)
                        setStateCodeError(false)
                        // Runs after setStateCodeError(false), which may give field 4 the focus
                        // background. When the code is complete, this call resets it to default.
                        setFocusToLastEmptyCodeField()
                        // Empty fields get 12dp padding and vertical centering, filled fields get
                        // no padding and full centering, so a digit sits in the middle.
                        if (s != null && s.toString().isNotEmpty()) {
                            editText.setFieldPadding(0.dpToPixelsSystem())
                            editText.gravity = Gravity.CENTER
                        } else {
                            editText.setFieldPadding(12.dpToPixelsSystem())
                            editText.gravity = Gravity.CENTER_VERTICAL
                        }
                    }
                }
            )
        }
    }

    fun setTitleText(text: String) {
        binding.titleText.text = text
    }

    fun setSubtitleDescription(text: String) {
        binding.subtitleText.setFormattedText(text)
    }

    fun setAnotherPhoneNumberButtonText(
        subtitleText: String,
        anotherNumberText: String,
        onClickListener: () -> Unit
    ) {
        anotherPhoneNumber = anotherNumberText
        val clickableLinkSpan = ClickableLinkSpan(onClickListener)
        val text = SpannableStringBuilder().append(subtitleText).append(" ").append(
            anotherNumberText
        )
        // The link span starts at subtitleText.length, so it also covers the separating space. For
        // "Wrong number?" plus "Change", the span runs from 13 to 20.
        text.setSpan(
            clickableLinkSpan,
            subtitleText.length,
            text.length,
            0
        )
        val linkColor = context.getThemeColor(ResourceAttr.onboardingVerifyCodeLinkColor)
        text.setSpan(
            ForegroundColorSpan(linkColor),
            subtitleText.length,
            text.length,
            0
        )
        binding.anotherPhoneButton.apply {
            setText(text)
            // Without LinkMovementMethod the TextView does not deliver taps to ClickableLinkSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setButtonsOnClickListeners(
        getNewCodeButtonOnClickListener: (View) -> Unit
    ) {
        binding.newCodeButton.setOnClickListener {
            getNewCodeButtonOnClickListener(it)
        }
    }

    /**
     * Recolors only the last anotherPhoneNumber.length characters, so the text must still be the
     * one built by setAnotherPhoneNumberButtonText. In the example above the span covers 14 to 20,
     * without the space. Blank or null text is left alone.
     */
    fun setChangeAuthPhoneNumberButtonStyle(isEnabled: Boolean) {
        val anotherPhoneButton = binding.anotherPhoneButton
        anotherPhoneButton.text?.let { text ->
            if (text.isNotBlank()) {
                val linkColor = if (isEnabled) {
                    context.getThemeColor(ResourceAttr.onboardingVerifyCodeLinkColor)
                } else {
                    ContextCompat.getColor(
                        context,
                        ResourceColor.gray_line
                    )
                }
                val spannableString = SpannableString.valueOf(text)
                // Later spans draw over earlier ones, so this color replaces the one set when the
                // text was built.
                spannableString.setSpan(
                    ForegroundColorSpan(linkColor),
                    spannableString.length - anotherPhoneNumber.length,
                    spannableString.length,
                    0
                )
                anotherPhoneButton.text = spannableString
            }
        }
    }

    fun setCodeErrorText(text: String) {
        binding.codeErrorText.setText(text)
    }

    fun setDatingStyle() {
        // The float overload of setTextSize uses scaled pixel units.
        binding.titleText.setTextSize(32f)
    }

    /**
     * getLastEmptyCodeField returns field 4 only when fields 1 to 3 are non-blank. So field 4
     * being non-blank here means all four hold text.
     */
    fun setFocusToLastEmptyCodeField() {
        val lastEmptyField = getLastEmptyCodeField()

        if (lastEmptyField == binding.codeEditText4 &&
            !lastEmptyField.text.isNullOrBlank()
        ) {
            // Undoes the focus background that getLastEmptyCodeField just put on field 4.
            lastEmptyField.background = defaultBackground
            lastEmptyField.hideKeyboard()
            lastEmptyField.isCursorVisible = false
            onConfirmCodeEnteredListener?.invoke(getCode())
            return
        } else {
            // Otherwise the first blank field takes focus, so typing always continues at the
            // leftmost gap.
            lastEmptyField.requestFocus()
            lastEmptyField.focusAndShowKeyboard()
            lastEmptyField.isCursorVisible = true
        }
    }

    fun setGetNewCodeButtonText(text: String) {
        val spannableString = SpannableString(text).apply {
            setSpan(UnderlineSpan(), 0, this.length, 0)
        }

        binding.newCodeButton.setText(spannableString)
    }

    /**
     * newCodeTextTitle must be set before this call, or the label shows an empty string.
     */
    fun setNewCodeText(timeLeft: String) {
        binding.newCodeText.setText(newCodeTextTitle)
        binding.timerText.setText(timeLeft)
    }

    fun setStateCodeError(isError: Boolean) {
        val errorText = binding.codeErrorText

        errorText.setVisibleOrGone(isError)

        val background = if (isError) errorBackground else defaultBackground

        // Without an error, only the first blank field (field 4 when all are filled) gets the
        // focus background. With an error, every field ends with the error background, because
        // each field is assigned after any earlier focus-background side effect.
        codeFields.forEach { codeField ->
            codeField.background = if (getLastEmptyCodeField() == codeField &&
                !isError
            ) {
                focusBackground
            } else {
                background
            }
        }

        if (isError) {
            startShakeAnimation()

            // Removing before posting keeps a single pending clear, so repeated errors restart the
            // one-second window instead of stacking clears.
            errorHandler.removeCallbacks(clearErrorRunnable)
            errorHandler.postDelayed(
                clearErrorRunnable,
                1000L
            )
        }
    }

    /**
     * Shows either the resend button or the countdown label with its timer, never both.
     */
    fun setStateTimerNewCode(timerEnded: Boolean) {
        binding.newCodeButton.setVisibleOrGone(timerEnded)
        binding.newCodeText.setVisibleOrGone(!timerEnded)
        binding.timerText.setVisibleOrGone(!timerEnded)
    }

    private fun startShakeAnimation() {
        // Each field gets its own animation instance.
        binding.codeEditText1.startAnimation(getShakeErrorAnimation())
        binding.codeEditText2.startAnimation(getShakeErrorAnimation())
        binding.codeEditText3.startAnimation(getShakeErrorAnimation())
        binding.codeEditText4.startAnimation(getShakeErrorAnimation())
    }

    fun setStateStart() {
        setStateCodeError(false)
        setStateTimerNewCode(false)
    }

    /**
     * Each setText fires that field's watcher, so clearing also resets error state, padding and
     * focus.
     */
    fun clearCodeFields() {
        codeFields.forEach { it.setText("") }
    }

    fun showSuccessState() {
        binding.codeEditText1.setInvisible()
        binding.codeEditText2.setInvisible()
        binding.codeEditText3.setInvisible()
        binding.codeEditText4.setInvisible()
        binding.newCodeButton.setInvisible()
        binding.newCodeText.setInvisible()
        binding.timerText.setInvisible()
        binding.successImage.setVisible()
    }

    // region Private Methods
    private fun getCode() = codeFields.fold("") { acc, field -> acc + field.text }

    private fun EditText.setFieldPadding(padding: Int) {
        setPadding(
            padding,
            padding,
            padding,
            padding
        )
    }

    // The returned field also gets the focus background
    private fun getLastEmptyCodeField(): EditText {
        // Scans from field 1, so it returns the first blank field, not the last. If fields 1 to 3
        // are filled, field 4 is returned whether or not it is blank.
        return when {
            binding.codeEditText1.text.isBlank() -> binding.codeEditText1.setFocusedBackground()
            binding.codeEditText2.text.isBlank() -> binding.codeEditText2.setFocusedBackground()
            binding.codeEditText3.text.isBlank() -> binding.codeEditText3.setFocusedBackground()
            else -> binding.codeEditText4.setFocusedBackground()
        }
    }

    private fun EditText.setFocusedBackground() = apply {
        background = focusBackground
    }

    private fun getShakeErrorAnimation(): TranslateAnimation {
        // The CycleInterpolator maps time t to sin(2π·7·t), so over 1000 ms each field swings
        // between −10 and +10 px horizontally seven times, then returns to 0.
        return TranslateAnimation(0f, 10f, 0f, 0f).apply {
            duration = 1000
            interpolator = CycleInterpolator(7f)
        }
    }

    /**
     * Wraps the caller's lambda so that only the another-number part of the text reacts to taps.
     */
    private inner class ClickableLinkSpan(
        private val onClickListener: () -> Unit
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            onClickListener()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The base ClickableSpan draw state underlines link text. Turning it off leaves only
            // the color to mark the link.
            ds.isUnderlineText = false
        }
    }
    // endregion
}
