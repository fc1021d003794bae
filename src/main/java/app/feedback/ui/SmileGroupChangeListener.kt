package app.feedback.ui

/** Stores the checked smile's value as the smiles field's answer and reports the change to the page flow. */
class SmileGroupChangeListener(private val owner: SmilesFieldWidget) : Dismissable {
    override fun dismiss() {
        val selected = owner.uxFormSmilesGroup.getSelectedValues()
        owner.result.setFieldValue(selected.firstOrNull()?.toInt())
        owner.clearError()
        owner.onFieldsButtonsChangeListener.onOpen(owner)
    }
}
