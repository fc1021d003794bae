/*
 * Renders a smiles rating field: the question text, the error line and a SmileGroupController
 * built over the radio group. SmileGroupChangeListener writes the checked smile into the
 * FieldResult and reports the change. Reading values, restoring and saving all go through the
 * controller, so bindView must run before any of them. Hiding the field clears the choice.
 */
package app.feedback.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import ru.telnotro.widget.exradiolayout.CompoundFrameLayoutRadioGroup
import xyz.ixrenia.screenshot.tintTextView

/**
 * Smiles field: the question, a row of up to five smiles (0 angry to 4 in love) and the error line;
 * its answer is the value of the checked smile.
 */
class SmilesFieldWidget(field: Field, val pagesComponent: SurveyComponent) : FieldComponent(field) {

    /**
     * This is set only in bindView, so getValues, applyValue, saveValue, setFieldVisible and
     * showWarning throw if they are called earlier.
     */
    lateinit var uxFormSmilesGroup: SmileGroupController
    private lateinit var errorTextView: AppCompatTextView
    /**
     * The listener is made once per widget and handed to each controller that bindView builds.
     */
    private val groupListener = SmileGroupChangeListener(this)

    override val result: FieldResult<*> = FieldResult<Int>(field.id, FieldType.SMILES)
    override val defaultLayoutId: Int = LayoutIds.ux_form_smiles_layout
    override val layoutId: Int = defaultLayoutId

    override fun getValues(): Array<Int> = uxFormSmilesGroup.getSelectedIndices()

    override fun getStringValues(): Array<String> = uxFormSmilesGroup.getSelectedValues()

    /**
     * The data is parsed with toInt(), so a non-numeric string throws NumberFormatException before
     * any smile is selected.
     */
    override fun applyValue(data: String) {
        uxFormSmilesGroup.selectSmile(data.toInt())
    }

    /**
     * Saves the checked smile's value, not the data passed in. When nothing is checked,
     * firstOrNull() gives null and nothing is saved.
     */
    override fun saveValue(data: String) {
        uxFormSmilesGroup.getSelectedValues().firstOrNull()?.let { super.saveValue(it) }
    }

    override fun bindView(view: View) {
        pagesComponent.fieldComponentBuilder().build(field, view).injectButtons(this)
        errorTextView = view.tintTextView(ResourceIds.uxFormSmilesErrorTextView, design.errorColorPrimary)
        val textView = view.tintTextView(ResourceIds.uxFormSmilesTextView, design.text01Color)
        // A null or empty question hides the text view rather than leaving a blank line.
        if (field.value?.isNotEmpty() == true) textView.text = field.value else textView.visibility = View.GONE
        val layout = view.findViewById<CompoundFrameLayoutRadioGroup>(ResourceIds.uxFormSmilesGroup)
        uxFormSmilesGroup = SmileGroupController(layout, design, groupListener)
        uxFormSmilesGroup.addSmiles(field)
        super.bindView(view)
    }

    /**
     * Hiding the field clears the selection, so a hidden field keeps no chosen smile.
     */
    override fun setFieldVisible(visible: Boolean) {
        super.setFieldVisible(visible)
        if (!visible) uxFormSmilesGroup.clearSelection()
    }

    /**
     * The warning text is always stored but only shown while hasError() is true. The same flag
     * goes to setEnabledAll for the smiles.
     */
    override fun showWarning(warning: String) {
        errorTextView.visibility = if (hasError()) View.VISIBLE else View.GONE
        errorTextView.text = warning
        uxFormSmilesGroup.setEnabledAll(hasError())
    }
}
