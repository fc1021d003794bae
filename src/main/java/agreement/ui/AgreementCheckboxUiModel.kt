/*
 * Describes one agreement checkbox: its label, error text, optional view data and mutable
 * selection flag.
 */
package agreement.ui

import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class AgreementCheckboxUiModel(
    val text: String,
    val errorMessage: String,
    val viewData: ViewData?,
    var isSelected: Boolean,
)
