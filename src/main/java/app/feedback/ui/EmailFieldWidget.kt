/*
 * Every value accessor goes through an EditTextFieldController that is created in bindView, so
 * none of them may run before binding. Empty text counts as no answer: both value getters return
 * an empty array, and saveValue stores nothing. Hiding the field clears the typed text.
 */
package app.feedback.ui

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.ixrenia.screenshot.tintTextView

/** E-mail field: the question, a one-line input and the error line; its answer is the typed text. */
class EmailFieldWidget(field: Field, val pagesComponent: SurveyComponent) : FieldComponent(field) {

    private lateinit var editTextWrapper: EditTextFieldController
    private lateinit var errorTextView: AppCompatTextView

    override val result: FieldResult<*> = FieldResult<String>(field.id, FieldType.EMAIL)
    override val defaultLayoutId: Int = LayoutIds.ux_form_email_layout
    override val layoutId: Int = defaultLayoutId

    override fun getValues(): Array<Int> =
        editTextWrapper.getText()?.takeIf { it.isNotEmpty() }?.let { arrayOf(it.length) } ?: emptyArray()

    override fun getStringValues(): Array<String> =
        editTextWrapper.getText()?.takeIf { it.isNotEmpty() }?.let { arrayOf(it.toString()) } ?: emptyArray()

    override fun applyValue(data: String) {
        editTextWrapper.setValue(data)
    }

    /**
     * The argument is not read. The current input is saved, and an empty or null text skips
     * super.saveValue entirely.
     */
    override fun saveValue(data: String) {
        editTextWrapper.getText()?.takeIf { it.isNotEmpty() }?.let { super.saveValue(it.toString()) }
    }

    override fun bindView(view: View) {
        pagesComponent.fieldComponentBuilder().build(field, view).injectButtons(this)
        val editText = view.findViewById<AppCompatEditText>(ResourceIds.uxFormEmailEditText)
        // A null placeholder leaves the input with no hint.
        editText.hint = field.placeholder
        editTextWrapper = EditTextFieldController(editText, field, design, TextFieldUpdater(this))
        val textView = view.tintTextView(ResourceIds.uxFormEmailTextView, design.text01Color)
        if (field.value?.isNotEmpty() == true) textView.text = field.value else textView.visibility = View.GONE
        errorTextView = view.tintTextView(ResourceIds.uxFormEmailErrorTextView, design.errorColorPrimary)
        super.bindView(view)
    }

    override fun setFieldVisible(visible: Boolean) {
        super.setFieldVisible(visible)
        if (!visible) editTextWrapper.clearText()
    }

    override fun showWarning(warning: String) {
        // The background and the error line both follow hasError(). The warning text is set either
        // way, so an error with an empty warning shows an empty line.
        if (hasError()) editTextWrapper.applyErrorBackground() else editTextWrapper.applyBackground()
        errorTextView.visibility = if (hasError()) View.VISIBLE else View.GONE
        errorTextView.text = warning
    }
}
