/*
 * Models one-off actions for the settings screen, such as opening documents, closing the screen,
 * showing or dismissing an error dialog, and sending a support mail.
 */
package app.model.event

import app.documents.model.ProfileSettingsDocumentsUiModel

sealed class ProfileSettingsEvent {
    data class NavigateToDocuments(val model: ProfileSettingsDocumentsUiModel) : ProfileSettingsEvent()

    object CloseScreen : ProfileSettingsEvent()

    /**
     * An error dialog created without an argument carries an empty message.
     */
    data class OpenErrorDialog(val errorMessage: String = "") : ProfileSettingsEvent()

    object DismissDialog : ProfileSettingsEvent()

    data class SendSupportMail(val mailToUrl: String) : ProfileSettingsEvent()
}
