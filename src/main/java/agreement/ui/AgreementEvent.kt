/*
 * Lists the one-off events the agreement screen can emit: checkbox handling, error messages,
 * navigation to the code or error screen, a support email and result or confirmation dialogs. Each
 * event carries only the data its handler needs.
 */
package agreement.ui

import app.deactivation.DeactivationCode
import ru.meltenex.sunlight.network.model.viewdata.ViewData

sealed interface AgreementEvent {
    data class HandleCheckboxClicked(val viewData: ViewData) : AgreementEvent
    data class NavigateToCodeScreen(val model: DeactivationCode) : AgreementEvent
    data class ShowCheckboxError(val errorMessage: String) : AgreementEvent
    data class ShowDeactivationAttemptError(val errorMessage: String) : AgreementEvent
    data class ShowWrongCodeError(val errorMessage: String) : AgreementEvent
    data class OpenDeactivationErrorScreen(val model: DeactivationErrorUiModel) : AgreementEvent
    data class SendSupportEmail(val url: String) : AgreementEvent
    data class ShowDeactivationSucceededDialog(val message: String) : AgreementEvent
    /**
     * Message and icon are nullable, so a confirmation dialog may carry just a title.
     */
    data class ShowConfirmationDialog(
        val title: String,
        val message: String?,
        val iconUrl: String?
    ) : AgreementEvent
}
