/*
 * Lets the user type a price bound into a value field, with an optional prefix label and clear
 * button styled from XML attributes. Gaining focus switches to the selected colors and background.
 * Losing focus restores them and runs commitInput, which reports either a clear or an entered
 * value and hides the keyboard. The cleared flag is shared by the text watcher, setValue and
 * commitInput, and it decides which listener commitInput calls.
 */
package ru.meltenex.sunlight.ui_kit.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.ui.binding7.FilterPriceViewBinding
import ext.layoutInflater
import ru.meltenex.sunlight.extensions.focusAndShowKeyboard
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.setGone
import uikit.R
import java.math.BigDecimal

class FilterPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Baseline value, zero until setDefaultValue is called, so updateColors treats any value not
     * equal to zero as changed, including an empty field.
     */
    private var defaultValue = BigDecimal.ZERO

    private val binding = FilterPriceViewBinding.inflate(layoutInflater, this, true)

    private val backgroundDrawable: Drawable?
    private val backgroundSelectedDrawable: Drawable?

    @ColorInt
    private val valueColor: Int
    @ColorInt
    private val valueColorSelected: Int
    @ColorInt
    private val prefixColor: Int
    @ColorInt
    private val prefixColorSelected: Int

    /**
     * Set by afterTextChanged and by setValue(null), and reset only by commitInput; while it is
     * set, DONE or NEXT commits and commitInput reports a clear.
     */
    private var cleared = false
    private var changed = false
    /**
     * Read with default 0: at 0 a typed value sets cleared only when it is at least defaultValue,
     * at 1 any non-null value does, and any other number never does.
     */
    private val valuePosition: Int

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FilterPriceView)
        backgroundDrawable = attributes.getDrawable(R.styleable.FilterPriceView_background)
        backgroundSelectedDrawable = attributes.getDrawable(R.styleable.FilterPriceView_backgroundSelected)
        valueColor = attributes.getColor(R.styleable.FilterPriceView_valueColor, ContextCompat.getColor(context, R.color.gray))
        prefixColorSelected = attributes.getColor(R.styleable.FilterPriceView_prefixColorSelected, ContextCompat.getColor(context, R.color.black))
        prefixColor = attributes.getColor(R.styleable.FilterPriceView_prefixColor, ContextCompat.getColor(context, R.color.gray))
        valueColorSelected = attributes.getColor(R.styleable.FilterPriceView_valueColorSelected, ContextCompat.getColor(context, R.color.black))
        valuePosition = attributes.getInt(R.styleable.FilterPriceView_valuePosition, 0)
        val name = attributes.getString(R.styleable.FilterPriceView_prefixName)
        val crossDrawable = attributes.getDrawable(R.styleable.FilterPriceView_clearDrawable)

        if (name != null) setPrefixName(name) else binding.prefixView.setGone()
        if (crossDrawable != null) binding.btnClearView.setImageDrawable(crossDrawable) else binding.btnClearView.setGone()

        setValueColor(valueColor)
        setPrefixColor(prefixColor)

        if (backgroundDrawable != null) binding.filterLayout.background = backgroundDrawable

        // All attribute reads come before this line, since the TypedArray must not be read once
        // recycled.
        attributes.recycle()
        binding.valueView.isLongClickable = false
        setupListeners()
    }


    /**
     * An empty field (getValue null), or any value while cleared is set, goes to
     * onCrossButtonListener; only a non-null value with cleared false reaches onEnteredListener.
     * So after typing 1500 with valuePosition 1, the cross listener is the one called.
     */
    private fun commitInput() {

        val newValue: BigDecimal? = binding.valueView.getValue()

        if (newValue != null && cleared) {
            onCrossButtonListener?.execute()
        } else if (newValue == null) {
            onCrossButtonListener?.execute()
        } else {
            onEnteredListener?.execute(newValue)
        }

        cleared = false
        binding.valueView.hideKeyboard()
    }

    private fun updateColors() {
        // Kotlin != uses BigDecimal.equals, which also compares scale, so 100.00 against a default
        // of 100 shows the selected colors, as does an empty field.
        if (defaultValue != binding.valueView.getValue()) {
            setValueColor(valueColorSelected)
            setPrefixColor(prefixColorSelected)
        } else {
            setValueColor(valueColor)
            setPrefixColor(prefixColor)
        }
    }

    private fun setupListeners() {

        binding.btnClearView.setOnClickListener { setValue(null) }

        binding.valueView.setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                setValueColor(valueColorSelected)
                setPrefixColor(prefixColorSelected)
                if (backgroundSelectedDrawable != null) {
                    binding.filterLayout.background = backgroundSelectedDrawable
                }
            } else {
                setValueColor(valueColor)
                setPrefixColor(prefixColor)
                if (backgroundDrawable != null) {
                    binding.filterLayout.background = backgroundDrawable
                }
                // Leaving the field commits its contents, so tapping elsewhere reports the value
                // the same way the keyboard action does.
                commitInput()
            }
        }

        // DONE or NEXT is consumed only while cleared is set; otherwise false is returned and the
        // TextView's default handling of the action runs.
        binding.valueView.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if ((actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)
                    && cleared) {
                commitInput()
                true
            } else {
                false
            }

        }
        binding.valueView.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable) {
                val newAmount = binding.valueView.getValue()
                if (newAmount != null){
                    // Example: with defaultValue 1000 and valuePosition 0, typing 500 does nothing
                    // here, while 1500 calls onChangeTextListener and sets cleared.
                    if ((valuePosition == 0 && newAmount >= defaultValue) || valuePosition == 1) {
                        onChangeTextListener?.execute()
                        cleared = true
                    }
                }
            }
        })
    }

    private fun setPrefixColor(@ColorInt newColor: Int) {
        binding.prefixView.setTextColor(newColor)
    }

    private fun setPrefixName(newText: String) {
        binding.prefixView.text = newText
    }


    private fun setValueColor(@ColorInt newColor: Int) {
        binding.valueView.setTextColor(newColor)
    }

    fun getValue(): BigDecimal {
        return binding.valueView.getValue() ?: BigDecimal.ZERO
    }

    /**
     * true forces the selected background and colors whatever the value; false restores the normal
     * background and lets updateColors choose colors from the value.
     */
    fun setChanged(value: Boolean) {
        this.changed = value
        if (value) {
            if (backgroundSelectedDrawable != null) binding.filterLayout.background = backgroundSelectedDrawable
            setValueColor(valueColorSelected)
            setPrefixColor(prefixColorSelected)
        } else {
            if (backgroundDrawable != null) binding.filterLayout.background = backgroundDrawable
            updateColors()
        }
    }

    fun setDefaultValue(value: BigDecimal) {
        defaultValue = value
        updateColors()
    }

    private var onEnteredListener: OnEnteredListener? = null
    private var onCrossButtonListener: OnCrossButtonListener? = null
    private var onChangeTextListener: OnChangeTextListener? = null


    fun setOnEnteredListener(onEnteredListener: OnEnteredListener?) {

    }

    fun setOnCrossButtonListener(onCrossButtonListener: OnCrossButtonListener?) {
    }

    fun setOnChangeTextListener(onChangeTextListener: OnChangeTextListener?) {

    }

    interface OnEnteredListener {
        fun execute(finalValue: BigDecimal)
    }

    interface OnCrossButtonListener {
        fun execute()
    }

    interface OnChangeTextListener {
        fun execute()
    }

    /**
     * Returns early when the value is unchanged, including null over an empty field. A non-null
     * value is committed at once; null empties the field, sets cleared and focuses it with the
     * keyboard, so the later loss of focus reports a clear through commitInput.
     */
    fun setValue(value: BigDecimal?) {

        if (value == binding.valueView.getValue()) return

        binding.valueView.setValue(value)

        // Keeps the caret at the end of the new text while the field is focused.
        if (binding.valueView.isFocused) {
            binding.valueView.text?.run { binding.valueView.setSelection(length) }
        }
        updateColors()

        if (value != null) {
            commitInput()
        } else {
            cleared = true
            binding.valueView.focusAndShowKeyboard()
        }
    }

}
