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

/**
 * Free-text comment field; its result is replaced on every edit, and the getters below report
 * nothing while the text is null or empty.
 */
class CommentField(
    field: Field,
    val pagesComponent: SurveyComponent
) : FieldComponent(field) {
    private lateinit var mUxFormCommentErrorTextView: AppCompatTextView
    private lateinit var mUxFormCommentEditTextWrapper: PushersApi
    private val wrapperCallback =
        object : WrapperCallback {
            // Builds a fresh CommentResult from the current text on each change and passes it with
            // the text to the value-changed notification.
            private fun notifyValueChanged() {
                val text = mUxFormCommentEditTextWrapper.getText().toString()
                val baseResult = CommentResult(getField().id, true, text)
                result = baseResult
                this@CommentField.notifyValueChangedByUser(getField(), result, text)
            }

            override fun onTextChanged() {
                notifyValueChanged()
            }
        }
    /**
     * Until the user types, the result is a plain COMMENT FieldResult with no text.
     */
    private var result: FieldResult<*> = FieldResult(field.id, FieldType.COMMENT)
    private var defaultLayoutId: Int = LayoutIds.ux_form_comment_layout
    private var layoutId: Int = LayoutIds.ux_form_comment_layout

    override fun getResult(): BaseResult {
        return result
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * The text wrapper and error view are created here, so methods using them must not run before
     * bindView; super.bindView runs last, after they exist.
     */
    override fun bindView(view: View) {
        pagesComponent.buttonComponentBuilder()
            .create(getField(), view)
            .inject(this)
        val editText = view.findViewById<AppCompatEditText>(ResourceIds.uxFormCommentEditText)
        mUxFormCommentEditTextWrapper = PushersApi(
            editText,
            getField(),
            getDesign(),
            wrapperCallback
        )
        val textView = view.tintTextView(
            ResourceIds.uxFormCommentTextView,
            getDesign().text01Color
        )
        val title = getField().value
        // A null or empty field value hides the title view instead of showing a blank line.
        if (!title.isNullOrEmpty()) textView.text = getField().value
        else textView.visibility = View.GONE
        mUxFormCommentErrorTextView = view.tintTextView(
            ResourceIds.uxFormCommentErrorTextView,
            getDesign().errorColorPrimary
        ) as AppCompatTextView
        super.bindView(view)
    }

    override fun setFieldVisible(visible: Boolean) {
        super.setFieldVisible(visible)
        // Hiding the field also tells the text wrapper; showing it again does not.
        if (!visible) {
            mUxFormCommentEditTextWrapper.onHidden()
        }
    }

    override fun applyValue(value: String) {
        mUxFormCommentEditTextWrapper.setText(value)
    }

    /**
     * The data argument is ignored; the current text is passed on only when non-empty.
     */
    override fun getValue(data: String) {
        if (mUxFormCommentEditTextWrapper.getText() != null && mUxFormCommentEditTextWrapper.getText()?.isNotEmpty()!!) {
            super.getValue(mUxFormCommentEditTextWrapper.getText().toString())
        }
    }

    /**
     * The warning text is always set, but the error view is shown only when errorIsPresent() is
     * true, and the wrapper's error state follows the same flag.
     */
    override fun showWarning(warning: String) {
        val errorIsPresent = errorIsPresent()
        if (errorIsPresent) {
            mUxFormCommentEditTextWrapper.showError()
        }
        else {
            mUxFormCommentEditTextWrapper.hideError()
        }
        mUxFormCommentErrorTextView.visibility = if (errorIsPresent) View.VISIBLE else View.GONE
        mUxFormCommentErrorTextView.text = warning
    }

    override fun getDefaultLayoutId(): Int {
        return defaultLayoutId
    }

    /**
     * Returns the text length as the single value, e.g. "hello" gives [5]; empty text gives an
     * empty array.
     */
    override fun getValues(): Array<Int> {
        if (mUxFormCommentEditTextWrapper.getText() != null && mUxFormCommentEditTextWrapper.getText()?.isNotEmpty()!!) {
            return arrayOf(mUxFormCommentEditTextWrapper.getText()?.length!!)
        }
        return emptyArray()
    }

    override fun getStringValues(): Array<String> {
        if (mUxFormCommentEditTextWrapper.getText() != null && mUxFormCommentEditTextWrapper.getText()?.isNotEmpty()!!) {
            return arrayOf(mUxFormCommentEditTextWrapper.getText().toString())
        }
        return emptyArray()
    }


}
