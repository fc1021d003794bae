/*
 * A price field that reformats every edit through MoneyFormatter, using a comma as the decimal
 * delimiter. The text watcher snapshots the old text, then formatUserInput normalises, checks and
 * formats the new text, and puts back the old text when a check fails. setTextValue writes the
 * result with the watcher detached and moves the cursor by the change in the number of spaces
 * before it. For the certificate type, or when setSelectionToEnd is set, onSelectionChanged pins
 * the cursor to the end or to a locked position. Losing focus reparses the text and writes it
 * back.
 */
package ru.meltenex.sunlight.ui_kit.view.edit

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import java.math.BigDecimal
import kotlin.math.min
import app.resources17.AppResources
import app.resources17.StyleIds
import ru.meltenex.sunlight.extensions.countChar
import ru.meltenex.sunlight.extensions.removeSpaces
import ru.meltenex.sunlight.mapper.MoneyFormatter

class PriceEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : EditTextSuffixed(context, attrs, defStyleAttr) {

    /**
     * Set when an edit changes the text, and cleared when the text before the edit was empty.
     */
    var manualEdited = false
    private var formatNumber = true
    private val priceFormatter: MoneyFormatter = MoneyFormatter()
    private var handleFocusChange = true
    private var maxLengthBeforeDelimiter: Int = 12
    private var previousText = ""
    /**
     * -1 means no locked cursor position. It is reset to -1 when focus is lost.
     */
    private var lockedSelection: Int = -1
    private var consumerType: ConsumerType = ConsumerType.FILTER_PRICE
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Returning false from onCreateActionMode stops the copy and paste menu from opening.
     */
    private val selectionActionModeCallback = object : ActionMode.Callback
    {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode?) = Unit
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    }

    enum class ConsumerType(val id: Int) {
        FILTER_PRICE(0),
        CERTIFICATE_PRICE(1)
    }

    /**
     * setTextValue detaches this watcher while it writes, so formatting does not re-enter it.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            if (editable.toString() != previousText) manualEdited = true
            if (previousText.isEmpty()) manualEdited = false
            setTextValue(formatUserInput(editable.toString()))
        }

        // previousText is what formatUserInput returns when it rejects an edit.
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            manualEdited = false
            previousText = text.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
        {}
    }

    private var setSelectionToEnd = false

    /**
     * A count of 0 means a comma was typed with no digits after it; keepDelimiter then appends the
     * comma again, so "12," survives formatting. A positive count raises the minimum fraction
     * digits, up to the format's maximum. A negative count keeps the format's defaults and adds no
     * comma.
     */
    private fun formatValue(value: BigDecimal, countOfFractionDigits: Int, keepDelimiter: Boolean): String {
        val decimalFormat = priceFormatter.createFormat()
        if (countOfFractionDigits > 0) {
            val maximumFractionDigits: Int = decimalFormat.maximumFractionDigits
            decimalFormat.minimumFractionDigits =
                    min(countOfFractionDigits, maximumFractionDigits)
        }
        return decimalFormat.format(value) + if (countOfFractionDigits == 0) {
            if (keepDelimiter) "," else ""
        } else {
            ""
        }
    }

    private fun formatInput(buffer: String): String {
        // For "123,4" the comma is at index 3, so the decimal part length is 5-3-1=1. Text the
        // formatter cannot parse becomes "".
        val hasDelimiter = buffer.contains(",")
        var decimalPartLength = 0
        val decimalDelimiterPos = buffer.indexOf(",")
        if (decimalDelimiterPos >= 0) {
            decimalPartLength = buffer.length - decimalDelimiterPos - 1
        }
        val bigDecimal = priceFormatter.parseOrNull(buffer)
        return bigDecimal?.let { formatValue(it, decimalPartLength, hasDelimiter) } ?: ""
    }

    private fun reformatOnFocusChange(hasFocus: Boolean) {
        if (!hasFocus) {
            val bigDecimal: BigDecimal? = priceFormatter.parseOrNull(text.toString())
            // This setText runs through the attached watcher as well. Text that cannot be parsed
            // clears the field.
            setText(if (bigDecimal != null) {
                priceFormatter.format5(bigDecimal)
            } else null)
        }
    }

    private fun getFractionPart(value: String): String =
            value.indexOf(',').takeIf { it >= 0 }?.let { value.substring(it + 1) } ?: ""

    private fun getIntegerPart(value: String): String =
            value.indexOf(',').takeIf { it >= 0 }?.let { value.substring(0, it) } ?: value

    private fun countSpacesBeforeCursor(pos: Int): Int
    {
        // Positions past the end are clamped to the text length.
        return text!!.subSequence(0, pos.coerceAtMost(getText()!!.length)).toString().countChar(' ')
    }

    /**
     * With the default limit of 12, 13 integer characters fail, and so does "12,345" with three
     * fraction digits.
     */
    private fun isValidPrice(value: String): Boolean =
            getIntegerPart(value).length <= maxLengthBeforeDelimiter &&
                    getFractionPart(value).length <= 2 &&
                    null != priceFormatter.parseOrNull(value)

    private fun setSafeSelection(position: Int) {
        text?.let {
            // Clamped to 0..length because the text may have changed before the posted call runs.
            Selection.setSelection(it, position.coerceAtMost(it.length).coerceAtLeast(0))
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (handleFocusChange) reformatOnFocusChange(focused)
        if (focused) {
            setSelection(length())
        } else {
            lockedSelection = -1
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int)
    {
        // With no lock, or a lock past the end, the cursor goes to the end and the lock is set to
        // the length 100 ms later. Otherwise a collapsed cursor becomes the new lock, and a range
        // selection falls back to the lock. This branch never calls super.
        if (setSelectionToEnd || consumerType == ConsumerType.CERTIFICATE_PRICE) {
            if (lockedSelection == -1 || lockedSelection > length()) {
                getHandler()?.postDelayed({lockedSelection = length()}, 100)
                setSelection(length())
            } else {
                if (selStart == selEnd) {
                    lockedSelection = selStart.coerceAtMost(length())
                    setSelection(lockedSelection)
                } else {
                    setSelection(lockedSelection)
                }
            }
        }
        else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }

    fun setTextValue(text: String) {
        removeTextChangedListener(textWatcher)
        // Spaces before the cursor are counted before and after the write. Typing "4" into "123"
        // leaves "1234" with the cursor at 4. Formatting to "1 234" puts one space before that
        // position, so the cursor moves to 5.
        var cursorPnt = Selection.getSelectionStart(getText())
        val spacesCount = countSpacesBeforeCursor(cursorPnt)
        var formattedText = text
        // With formatting off, every non-digit is dropped, the comma included.
        if (!formatNumber) {
            val filtered = StringBuilder()
            for (c in text) {
                if (c.isDigit()) {
                    filtered.append(c)
                }
            }
            formattedText = filtered.toString()
        }
        when (consumerType) {
            // setTextKeepState keeps the current selection, while setText does not.
            ConsumerType.CERTIFICATE_PRICE -> setTextKeepState(formattedText)
            ConsumerType.FILTER_PRICE -> setText(formattedText)
        }
        cursorPnt += (countSpacesBeforeCursor(cursorPnt) - spacesCount)
        // Clears only this class's own handler, so only the latest cursor post runs. The lock
        // update posted on getHandler() is left alone.
        handler.removeCallbacksAndMessages(null)
        handler.post { setSafeSelection(cursorPnt) }
        addTextChangedListener(textWatcher)
    }

    /**
     * -1 keeps the formatter's fraction defaults and adds no trailing comma. null clears the
     * field.
     */
    fun setValue(value: BigDecimal?) {
        setTextValue(if (value != null) {
            formatValue(
                    value = value,
                    countOfFractionDigits = -1,
                    keepDelimiter = true
            )
        } else "")
    }

    fun getValue(): BigDecimal? = priceFormatter.parseOrNull(text!!.toString())

    fun formatUserInput(string: String): String {
        // A dot is turned into a comma, so either decimal key works. A lone "," becomes "0,". Text
        // that fails isValidPrice returns previousText, which undoes the keystroke.
        val string0 = string.replace('.', ',')
        if (string0.isBlank()) return string0
        else {
            val trimmedString = string0.removeSpaces()
            val incomplete = if (trimmedString == ",") "0," else trimmedString
            return if (isValidPrice(incomplete)) formatInput(incomplete) else previousText
        }
    }

    init {
        setSingleLine()
        addTextChangedListener(textWatcher)
        setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        manualEdited = false
        context.obtainStyledAttributes(attrs, AppResources.PriceEditText, defStyleAttr, StyleIds.PriceEditTextSuffixed).let {
            // The inputType set here replaces the raw input type set above: number class when
            // disableDecimal is true, phone class otherwise.
            inputType = if (it.getBoolean(AppResources.PriceEditText_disableDecimal, false)) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_PHONE
            handleFocusChange = it.getBoolean(AppResources.PriceEditText_handleFocusChange, true)
            formatNumber = it.getBoolean(AppResources.PriceEditText_formatNumber, true)
            maxLengthBeforeDelimiter = it.getInteger(
                    AppResources.PriceEditText_maxLengthBeforeDelimiter,
                    12
            )
            // Ids that match no ConsumerType fall back to FILTER_PRICE.
            consumerType = it.getInt(AppResources.PriceEditText_consumerType, 0).let { i -> ConsumerType.values().firstOrNull { it.id == i } ?: ConsumerType.FILTER_PRICE }
            setSelectionToEnd = it.getBoolean(AppResources.PriceEditText_setSelectionToEnd, false)
            if (setSelectionToEnd)
            {
                // With setSelectionToEnd set, the selection menu never opens and the text is made
                // non-selectable.
                customSelectionActionModeCallback = selectionActionModeCallback
                setTextIsSelectable(false)
            }
            it.recycle()
        }
    }

    companion object
}
