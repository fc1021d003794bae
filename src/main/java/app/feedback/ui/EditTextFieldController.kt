/*
 * Styles a form text input from a Design and a Field, and forwards every text change to a
 * TextCallback. The constructor builds three rounded, stroked backgrounds: a normal border, a
 * main-colour border for focus, and a thicker error-colour border. The first two share one state
 * list, so focus switches them without code, and the error background sits in its own list.
 * applyErrorBackground and applyBackground swap between the two lists, so a caller marks an error
 * and later restores the normal look. The constructor also sets line limits, colours, cursor,
 * touch and editor-action handling.
 */
package app.feedback.ui

import android.annotation.SuppressLint
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.resources20.DimenIds
import app.resources20.ResourceIds
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.ModeType
import xyz.ixrenia.screenshot.empty
import xyz.ixrenia.screenshot.setCursorColor

@SuppressLint("ClickableViewAccessibility")
class EditTextFieldController(
    private val editText: AppCompatEditText,
    field: Field,
    design: Design,
    onEditTextChangeValueListener: TextCallback
) {

    private val valueListener = onEditTextChangeValueListener

    private val stateBackground: StateListDrawable
    private val errorBackground: StateListDrawable

    init {
        val initialBackground = createBackground(
            design.inputBgColor.intValue, design.inputBorderColor.intValue,
            design.btnBorderRadius.floatValue,
            editText.resources.getDimensionPixelSize(DimenIds.uxfb_form_stroke_thickness))

        val focusedBackground = createBackground(
            design.inputBgColor.intValue, design.mainColor.intValue,
            design.btnBorderRadius.floatValue,
            editText.resources.getDimensionPixelSize(DimenIds.uxfb_form_stroke_thickness))
        val errorBackground = createBackground(
            design.inputBgColor.intValue, design.errorColorSecondary.intValue,
            design.btnBorderRadius.floatValue,
            editText.resources.getDimensionPixelSize(DimenIds.uxfb_form_error_stroke_thickness))


        // A StateListDrawable picks the first entry whose states match. The empty state array
        // matches everything, so it must be added after the focused entry, or the focused border
        // would never show.
        stateBackground = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_focused), focusedBackground)
            addState(intArrayOf(), initialBackground)
        }

        // The single empty-state entry makes the error border show whether or not the input has
        // focus.
        this.errorBackground = StateListDrawable().apply {
            addState(intArrayOf(), errorBackground)
        }

        applyBackground()

        // SINGLE gives at least 1 line and MULTI at least 2. Other modes keep the view's current
        // minimum. All modes are capped at 5 lines below, with text wrapping instead of scrolling
        // sideways.
        when (field.mode) {
            ModeType.SINGLE -> editText.minLines = 1
            ModeType.MULTI -> editText.minLines = 2
            else -> {}
        }
        editText.maxLines = 5
        editText.setHorizontallyScrolling(false)
        editText.setOnTouchListener { view, motionEvent -> onTouch(view, motionEvent) }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // This also fires for setValue and clearText, so the listener hears programmatic
            // changes as well as typing.
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                valueListener.onText(sequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        editText.setHintTextColor(design.text03Color.intValue)

        editText.setTextColor(design.text01Color.intValue)

        editText.setCursorColor(design.mainColor.intValue)

        editText.setOnEditorActionListener { view, actionId, keyEvent -> onEditorAction(view, actionId, keyEvent) }
    }

    /**
     * The float radius is truncated, so 8.7 becomes a corner radius of 8.
     */
    private fun createBackground(bgColor: Int, borderColor: Int, radius: Float, strokeWidth: Int) =
        ShapeDrawableBuilder()
            .shapeRectangle()
            .cornerRadius(radius.toInt())
            .setDefaultColor(bgColor)
            .strokeSize(strokeWidth)
            .strokeColor(borderColor)
            .build()

    /**
     * Returning false lets the default editor-action handling still run after the keyboard is
     * hidden on Done.
     */
    private fun onEditorAction(view: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_DONE) {
            UiUtils.hideKeyboard(editText)
        }
        return false
    }

    /**
     * For the comment input only, the parent is told to stop intercepting touches while a finger
     * is down, so the input can scroll its own text inside a scrolling container. The request is
     * released on ACTION_UP, and ACTION_MASK strips the pointer-index bits first. Returning false
     * leaves normal touch handling to the EditText.
     */
    private fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (view.id == ResourceIds.uxFormCommentEditText) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            if ((motionEvent.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    fun applyBackground() {
        editText.background = stateBackground
    }

    fun setValue(data: String) {
        editText.setText(data)
    }

    fun applyErrorBackground() {
        editText.background = errorBackground
    }

    fun getText(): Editable? {
        return editText.text
    }

    fun clearText() {
        editText.setText(String.empty())
    }

}
