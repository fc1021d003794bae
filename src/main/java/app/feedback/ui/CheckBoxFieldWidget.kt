/*
 * The check group exists only after bindView, so every accessor that touches it needs a bound
 * view; findChoiceGroup lets outside code test for that first. Answers move as comma-joined option
 * ids: saveValue stores the checked ids, and applyValue splits text on commas and selects those
 * ids.
 */
package app.feedback.ui

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.ixrenia.screenshot.tintTextView

/**
 * Check-box field: the question, one check button per option and the error line; its answer is the
 * ids of the checked options.
 */
class CheckBoxFieldWidget(field: Field, val pagesComponent: SurveyComponent) : FieldComponent(field) {

    private lateinit var uxFormCheckGroup: ChoiceGroup
    private lateinit var errorTextView: AppCompatTextView
    private val groupListener = CheckGroupFormListener(this)

    override val result: FieldResult<*> = FieldResult<Array<String>>(field.id, FieldType.CHECK_BOXES)
    override val defaultLayoutId: Int = LayoutIds.ux_form_checkbox_layout
    override val layoutId: Int = defaultLayoutId

    override fun getValues(): Array<Int> = uxFormCheckGroup.getSelectedIndexes()

    override fun getStringValues(): Array<String> = uxFormCheckGroup.getSelectedIds()

    /**
     * Splits on commas, e.g. "a,c" gives the ids a and c; an empty string gives one empty id.
     */
    override fun applyValue(data: String) {
        uxFormCheckGroup.selectValues(data.split(","))
    }

    override fun saveValue(data: String) {
        // The data argument is not read. The stored value is always the group's current checked
        // ids, e.g. options a and c give "a,c".
        super.saveValue(uxFormCheckGroup.getSelectedIds().joinToString(","))
    }

    override fun bindView(view: View) {
        pagesComponent.fieldComponentBuilder().build(field, view).injectButtons(this)
        errorTextView = view.tintTextView(ResourceIds.uxFormCheckErrorTextView, design.errorColorPrimary)
        val textView = view.tintTextView(ResourceIds.uxFormCheckTextView, design.text01Color)
        // The question line shows only for non-empty text; a null or empty value hides it.
        if (field.value?.isNotEmpty() == true) textView.text = field.value else textView.visibility = View.GONE
        uxFormCheckGroup = ChoiceGroup(view.findViewById<LinearLayout>(ResourceIds.uxFormCheckGroup), design, groupListener)
        field.options?.forEach { uxFormCheckGroup.addOption(it) }
        // The base binding runs last, once the group and the error line exist.
        super.bindView(view)
    }

    override fun setFieldVisible(visible: Boolean) {
        super.setFieldVisible(visible)
        // A hidden field keeps no answer.
        if (!visible) uxFormCheckGroup.commitSelection()
    }

    override fun showWarning(warning: String) {
        // Visibility follows hasError(), not the warning text, so an empty warning still shows the
        // line while an error is set.
        errorTextView.visibility = if (hasError()) View.VISIBLE else View.GONE
        errorTextView.text = warning
    }

    companion object {
        /**
         * Returns null before bindView instead of throwing on the uninitialized lateinit group.
         */
        fun findChoiceGroup(owner: CheckBoxFieldWidget): ChoiceGroup? =
            if (owner::uxFormCheckGroup.isInitialized) owner.uxFormCheckGroup else null
    }
}
