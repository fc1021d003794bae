/*
 * Immutable state for the deactivation agreement screen: the defaults describe an idle,
 * error-free, blank screen, and each nullable field stays null until the caller supplies it.
 */
package agreement.ui

data class DeactivationAgreementUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val title: String = "",
    val checkboxUiModel: AgreementCheckboxUiModel? = null,
    val deactivateButtonLabel: String? = null,
    val deactivateConfirmationTitle: String? = null,
    val deactivateConfirmationDescription: String? = null,
    val deactivateConfirmationFrontImageUrl: String? = null,
)
