/*
 * Shows an NPS rating field. bindView fills the question and the negative and positive labels from
 * field data, wraps the rating row in an NpsWrapper, and then lets the base class restore any
 * saved draft. The wrapper holds the selected value, which is read for validation, saving and
 * results. Hiding the field resets the wrapper, and showWarning toggles both the error text and
 * the wrapper's error state from the flag set by validate.
 */
package app.feedback.ui

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.ixrenia.screenshot.tintTextView

class NpsFieldComponent(
    field: Field,
    pagesComponent: SurveyComponent
) : FieldComponent(field) {

    private val pagesComponent: SurveyComponent = pagesComponent
    private lateinit var uxFormNpsWrapper: NpsWrapper
    private lateinit var errorTextView: AppCompatTextView
    override var result: BaseResult = FieldResult<Any>(field.id, FieldType.NPS)
    override val defaultLayoutId: Int = R.layout.ux_form_nps_layout
    override val layoutId: Int = defaultLayoutId
    private val npsListener = ProgressCallback(this)

    /**
     * After inflating layout, bind needed data there
     */
    override fun bindView(view: View) {
        pagesComponent.fieldComponentBuilder().build(field, view).injectButtons(this)
        errorTextView = view.tintTextView(R.id.uxFormNpsErrorTextView, design.errorColorPrimary) as AppCompatTextView
        val npsTextView = view.tintTextView(R.id.uxFormNpsTextView, design.text01Color)
        if (!field.value.isNullOrEmpty()) {
            npsTextView.text = field.value
        } else {
            npsTextView.visibility = View.GONE
        }
        
        view.tintTextView(R.id.uxFormNpsWidgetNegativeTextView, design.text03Color)
            .setText(field.messages?.negative)
        view.tintTextView(R.id.uxFormNpsWidgetPositiveTextView, design.text03Color)
            .setText(field.messages?.positive)

        val layout = view.findViewById<LinearLayout>(R.id.uxFormNpsLayout)
        uxFormNpsWrapper = NpsWrapper(layout, design, npsListener)

        // Called last because the restore path invokes applyValue, which needs uxFormNpsWrapper to
        // exist already.
        super.bindView(view)
    }

    override fun setFieldVisible(visible: Boolean) {
        super.setFieldVisible(visible)
        if (!visible) {
            uxFormNpsWrapper.reset()
        }
    }

    override fun applyValue(data: String) {
        // Saved drafts hold the number as text, so "7" becomes 7; text that is not a number makes
        // toInt throw NumberFormatException.
        uxFormNpsWrapper.setSelectedValue(data.toInt())
    }

    /**
     * The data argument is ignored. What gets saved is the wrapper's current selection, and
     * nothing is saved when there is no selection.
     */
    override fun saveValue(data: String) {
        uxFormNpsWrapper.getSelectedValue()?.toString()?.let {
            super.saveValue(it)
        }
    }

    override fun showWarning(warning: String) {
        val hasError = hasError()
        errorTextView.visibility = if (hasError) View.VISIBLE else View.GONE
        errorTextView.text = warning
        uxFormNpsWrapper.setError(hasError)
    }

    /**
     * Yields one element when a value is selected and is empty otherwise, which validate treats as
     * unanswered.
     */
    override fun getValues(): Array<Int> {
        return uxFormNpsWrapper.getSelectedValue()?.let {
            arrayOf(it)
        } ?: emptyArray()
    }

    override fun getStringValues(): Array<String> {
        return uxFormNpsWrapper.getSelectedValue()?.let {
            arrayOf(it.toString())
        } ?: emptyArray()
    }
}
