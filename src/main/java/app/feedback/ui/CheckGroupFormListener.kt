package app.feedback.ui

class CheckGroupFormListener(
    private val owner: CheckBoxFieldWidget,
) : Dismissable {

    /**
     * An empty selection is stored as null, not as an empty list. The listener throws if no choice
     * group is found for the owner.
     */
    override fun dismiss() {
        val currentCheckGroup = CheckBoxFieldWidget.findChoiceGroup(owner)
            ?: throw UninitializedPropertyAccessException("lateinit property uxFormCheckGroup has not been initialized")

        val selectedItems = currentCheckGroup.getSelectedIds()
        if (selectedItems.isNotEmpty()) {
            owner.result.setFieldValue(selectedItems)
        } else {
            owner.result.setFieldValue(null)
        }
        owner.clearError()
        owner.onFieldsButtonsChangeListener.onOpen(owner)
    }
}
