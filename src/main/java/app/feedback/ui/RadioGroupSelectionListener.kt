/*
 * Handles a radio group selection change: stores the first selected id in the field result, or
 * null when none is selected, then clears the error and notifies the screen listener.
 */
package app.feedback.ui

class RadioGroupSelectionListener(
    private val radioGroup: RadioFieldView,
) : Dismissable {

    override fun dismiss() {
        radioGroup.uxFormRadioGroup
            .selectedIds
            .run {
                if (isNotEmpty()) {
                    radioGroup.result.setFieldValue(this[0])
                } else {
                    radioGroup.result.setFieldValue(null)
                }
            }
        radioGroup.clearError()
        radioGroup.onFieldsButtonsChangeListener.onOpen(radioGroup)
    }
}
