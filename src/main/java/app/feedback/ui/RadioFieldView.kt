/*
 * Form field for a radio-button question, storing its answer in a FieldResult keyed by the field
 * id with type RADIO_BUTTONS. bindView wires the inflated view to a RadioGroupController, fills it
 * from field.options and then hands the view to the base class. Reading, applying and saving
 * values, hiding the field and showing warnings all go through that controller or the error text
 * view. These are lateinit, so bindView must run before any of those calls.
 */
package app.feedback.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import ru.telnotro.widget.exradiolayout.CompoundFrameLayoutRadioGroup
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.ixrenia.screenshot.tintTextView

class RadioFieldView(field: Field, val pagesComponent: SurveyComponent) : FieldComponent(field) {

    private var fieldResult: FieldResult<*> = FieldResult<Any>(field.id, FieldType.RADIO_BUTTONS)
    lateinit var uxFormRadioGroup: RadioGroupController
    private lateinit var uxFormRadioErrorTextView: AppCompatTextView
    /**
     * Default layout; currentLayoutRes starts equal to it and is what layoutId reports, so the two
     * can differ once currentLayoutRes is reassigned.
     */
    var layoutRes = LayoutIds.ux_form_radio_layout
    var currentLayoutRes = layoutRes
    /**
     * A single listener instance, created with this field and passed to the controller in
     * bindView.
     */
    private val groupListener = RadioGroupSelectionListener(this)

    override val defaultLayoutId: Int get() = layoutRes
    override val layoutId: Int get() = currentLayoutRes
    override val result: BaseResult get() = fieldResult
    override fun getValues(): Array<Int> = uxFormRadioGroup.getSelectedIndices()
    override fun getStringValues(): Array<String> = uxFormRadioGroup.selectedIds

    override fun applyValue(data: String) {
        uxFormRadioGroup.applyValue(data)
    }

    override fun saveValue(data: String) {
        // Only the first selected id is saved; with no selection nothing is saved.
        if (uxFormRadioGroup.selectedIds.isNotEmpty())
            super.saveValue(uxFormRadioGroup.selectedIds[0])
    }

    override fun bindView(view: View) {
        pagesComponent.fieldComponentBuilder().build(field, view).injectButtons(this)
        uxFormRadioErrorTextView = view.tintTextView(ResourceIds.uxFormRadioErrorTextView, design.errorColorPrimary) as AppCompatTextView
        val textView = view.tintTextView(ResourceIds.uxFormRadioTextView, design.text01Color)
        // The question text is hidden when field.value is null or empty.
        if (field.value?.isNotEmpty() == true) textView.text = field.value else textView.visibility =
            View.GONE
        val layout = view.findViewById<CompoundFrameLayoutRadioGroup>(ResourceIds.uxFormRadioGroup)
        uxFormRadioGroup = RadioGroupController(layout, design, groupListener)
        // Options are added in the order the field lists them; a null options list adds none.
        field.options?.forEach { uxFormRadioGroup.addOption(it) }
        // The base class binds after the controller and text views are set up.
        super.bindView(view)
    }

    override fun setFieldVisible(visible: Boolean) {
        super.setFieldVisible(visible)
        // Hiding the field also clears the selection, so a hidden field keeps no chosen option.
        if (!visible)
            uxFormRadioGroup.clearSelection()
    }

    override fun showWarning(warning: String) {
        uxFormRadioErrorTextView.also {
            // The error view is shown only when hasError() is true, but the warning text is set
            // either way, and the same check is passed to setEnabledAll.
            val error = hasError()
            it.isVisible = error
            it.text = warning
            uxFormRadioGroup.setEnabledAll(hasError())
        }
    }
}
