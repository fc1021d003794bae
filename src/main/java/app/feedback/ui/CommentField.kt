/*
 * Binds a free-text comment field of a survey form. bindView looks up the editor, title and error
 * views and wraps the editor in an EditTextFieldController, which is given a FieldValueWatcher
 * over this component as its callback. Every later override reads or writes through that
 * controller. The title is hidden when the field has no value, hiding the field clears its text,
 * and only non-empty text is saved or reported.
 */
package app.feedback.ui

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.ixrenia.screenshot.tintTextView

class CommentField(
    field: Field,
    val pagesComponent: SurveyComponent
) : FieldComponent(field) {
    /**
     * Both lateinit fields are assigned only in bindView, so calling any override below before
     * bindView throws UninitializedPropertyAccessException.
     */
    private lateinit var mUxFormCommentErrorTextView: AppCompatTextView
    private lateinit var mUxFormCommentEditTextWrapper: EditTextFieldController
    private val wrapperCallback = FieldValueWatcher(this)
    /**
     * The result starts out holding only the field id and the COMMENT type.
     */
    override val result: FieldResult<*> = FieldResult<Any>(field.id, FieldType.COMMENT)
    override val defaultLayoutId: Int = LayoutIds.ux_form_comment_layout
    override val layoutId: Int = LayoutIds.ux_form_comment_layout

    override fun bindView(view: View) {
        pagesComponent.fieldComponentBuilder().build(field, view).injectButtons(this)
        val editText = view.findViewById<AppCompatEditText>(ResourceIds.uxFormCommentEditText)
        mUxFormCommentEditTextWrapper = EditTextFieldController(
            editText,
            field,
            design,
            wrapperCallback
        )
        val textView = view.tintTextView(
            ResourceIds.uxFormCommentTextView,
            design.text01Color
        )
        val title = field.value
        // A null or empty field value hides the title view rather than showing a blank line.
        if (!title.isNullOrEmpty()) textView.text = field.value
        else textView.visibility = View.GONE
        mUxFormCommentErrorTextView = view.tintTextView(
            ResourceIds.uxFormCommentErrorTextView,
            design.errorColorPrimary
        ) as AppCompatTextView
        super.bindView(view)
    }

    override fun setFieldVisible(visible: Boolean) {
        super.setFieldVisible(visible)
        // Clearing on hide means a hidden comment afterwards reports empty arrays from getValues
        // and getStringValues.
        if (!visible) {
            mUxFormCommentEditTextWrapper.clearText()
        }
    }

    override fun applyValue(value: String) {
        mUxFormCommentEditTextWrapper.setValue(value)
    }

    override fun saveValue(data: String) {
        // Saves the editor's current text, not the data argument, and only when that text is
        // non-empty; null or empty text leaves the saved value untouched.
        if (mUxFormCommentEditTextWrapper.getText() != null && mUxFormCommentEditTextWrapper.getText()?.isNotEmpty()!!) {
            super.saveValue(mUxFormCommentEditTextWrapper.getText().toString())
        }
    }

    override fun showWarning(warning: String) {
        // The error background and the error label's visibility follow hasError(), not the warning
        // text. The text is set either way, so an error with an empty warning shows an empty
        // label.
        val errorIsPresent = hasError()
        if (errorIsPresent) {
            mUxFormCommentEditTextWrapper.applyErrorBackground()
        }
        else {
            mUxFormCommentEditTextWrapper.applyBackground()
        }
        mUxFormCommentErrorTextView.visibility = if (errorIsPresent) View.VISIBLE else View.GONE
        mUxFormCommentErrorTextView.text = warning
    }

    override fun getValues(): Array<Int> {
        // Reports the text length as a single element, e.g. "nice app" gives [8]; empty or null
        // text gives an empty array.
        if (mUxFormCommentEditTextWrapper.getText() != null && mUxFormCommentEditTextWrapper.getText()?.isNotEmpty()!!) {
            return arrayOf(mUxFormCommentEditTextWrapper.getText()?.length!!)
        }
        return emptyArray()
    }

    override fun getStringValues(): Array<String> {
        // Same non-empty rule as getValues, but returns the text itself.
        if (mUxFormCommentEditTextWrapper.getText() != null && mUxFormCommentEditTextWrapper.getText()?.isNotEmpty()!!) {
            return arrayOf(mUxFormCommentEditTextWrapper.getText().toString())
        }
        return emptyArray()
    }


}
