/*
 * Reads the response's title, its first checkbox and its deactivate button into one UI state. The
 * checkbox is null when the response lists none, and the confirmation image URL is null when the
 * button has no front image.
 */
package mapper

import agreement.ui.AgreementCheckboxUiModel
import agreement.ui.DeactivationAgreementUiState
import deactivation.DeactivationAgreementResponse

/** Maps the loaded deactivation agreement to the agreement screen's state (one checkbox, the first). */
class AgreementStateMapper {

    fun map(response: DeactivationAgreementResponse): DeactivationAgreementUiState =
        DeactivationAgreementUiState(
            title = response.title,
            checkboxUiModel = response.checkboxes.firstOrNull()?.let {
                // The checkbox always starts unticked, whatever the response holds.
                AgreementCheckboxUiModel(it.text, it.error, it.descriptionViewData, isSelected = false)
            },
            deactivateButtonLabel = response.deactivateButton.label,
            deactivateConfirmationTitle = response.deactivateButton.confirmationTitle,
            deactivateConfirmationDescription = response.deactivateButton.confirmationDescription,
            deactivateConfirmationFrontImageUrl = response.deactivateButton.frontImage?.url,
        )
}
