/*
 * Runs the account-deactivation agreement screen. On creation it loads the agreements and maps
 * them into screen state. The deactivate button is gated on the agreement checkbox and may first
 * show a confirmation dialog. It then requests a deactivation code and emits a navigation event.
 * Persistent state sits in FlowHolder's StateFlow, and one-shot events go through its SharedFlow.
 * A failed load stores a retry lambda that runRetryAction invokes.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import agreement.ui.AgreementEvent
import agreement.ui.DeactivationAgreementUiState
import app.deactivation.DeactivationCode
import app.router.DefaultsHolder
import mapper.AgreementStateMapper
import deactivate.navigation.DeactivateAccountScreens
import deactivation.DeactivationAgreementResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.GetDeactivationAgreementsInteractor
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.GetDeactivationCodeInteractor
import ru.meltenex.sunlight.network.model.Status

class DeactivateAccountAgreementViewModel(
    private val flowHolder: FlowHolder,
    private val getDeactivationAgreementsInteractor: GetDeactivationAgreementsInteractor,
    private val getDeactivationCodeInteractor: GetDeactivationCodeInteractor,
    private val agreementStateMapper: AgreementStateMapper,
    private val router: DefaultsHolder,
) : ViewModel() {

    /**
     * The view model writes to these mutable flows, while getScreenState and getEffects hand out
     * read-only views of the same flows.
     */
    class FlowHolder(
        val screenState: MutableStateFlow<DeactivationAgreementUiState>,
        val effect: MutableSharedFlow<AgreementEvent>,
    )

    // Repeats the last failed load; consumed by runRetryAction
    private var retryAction: (() -> Unit)? = null
    private val screenStateFlow = flowHolder.screenState.asStateFlow()
    private val effectFlow = flowHolder.effect.asSharedFlow()

    /**
     * Attached only to the two load coroutines, so exceptions there are logged and the state stays
     * as it was last set.
     */
    private val exceptionHandler = DeactivateAccountExceptionHandler()

    private fun loadDeactivationAgreements() {
        viewModelScope.launch(exceptionHandler) {
            // Replaces the whole state, so any earlier checkbox selection is discarded on every
            // load or retry.
            flowHolder.screenState.value = DeactivationAgreementUiState(
                isLoading = true,
            )
            val response = getDeactivationAgreementsInteractor()
            // A Success with null data matches neither branch, which leaves the loading state in
            // place.
            if (response.data != null && response.status is Status.Success) {
                flowHolder.screenState.value = agreementStateMapper
                    .map(response.data as DeactivationAgreementResponse)
            }
            if (response.status is Status.Error) {
                flowHolder.screenState.value = DeactivationAgreementUiState(
                    isError = true,
                )
                retryAction = { loadDeactivationAgreements() }
            }
        }
    }

    private fun loadDeactivationCode() {
        // Captured before launching, so both outcomes restore this snapshot with only isLoading
        // changed, overwriting any state edits made while the request ran.
        val oldState = flowHolder.screenState.value
        viewModelScope.launch(exceptionHandler) {
            flowHolder.screenState.value = oldState.copy(
                isLoading = true,
            )
            val response = getDeactivationCodeInteractor()
            if (response.data != null && response.status is Status.Success) {
                flowHolder.screenState.value = oldState.copy(
                    isLoading = false,
                )
                flowHolder.effect.emit(
                    AgreementEvent.NavigateToCodeScreen(response.data as DeactivationCode)
                )
            }
            if (response.status is Status.Error) {
                flowHolder.screenState.value = oldState.copy(
                    isLoading = false,
                )
                flowHolder.effect.emit(
                    AgreementEvent.ShowDeactivationAttemptError(
                        (response.status as Status.Error).message.orEmpty()
                    )
                )
                retryAction = { loadDeactivationCode() }
            }
        }
    }

    private fun confirmDeactivation() {
        // A null or blank title skips the dialog and requests the code directly.
        val title = screenStateFlow.value.deactivateConfirmationTitle.orEmpty()
        if (title.isNotBlank()) {
            viewModelScope.launch {
                flowHolder.effect.emit(
                    AgreementEvent.ShowConfirmationDialog(
                        title = title,
                        message = screenStateFlow.value.deactivateConfirmationDescription,
                        iconUrl = screenStateFlow.value.deactivateConfirmationFrontImageUrl,
                    )
                )
            }
        } else {
            proceedToDeactivationCode()
        }
    }

    fun getScreenState() = screenStateFlow

    fun getEffects() = effectFlow

    /**
     * Placed after the property declarations because initializers run in textual order, so
     * exceptionHandler and the flows already exist when the first load launches.
     */
    init {
        loadDeactivationAgreements()
    }

    fun openAgreementDetails(model: DeactivationCode) {
        router.navigate(DeactivateAccountScreens.confirmationFragmentScreen(model))
    }

    fun onAgreementCheckboxChanged(isSelected: Boolean) {
        val currentState = flowHolder.screenState.value
        // Without a checkbox model the call does nothing.
        currentState.checkboxUiModel?.let { checkboxModel ->
            flowHolder.screenState.value = currentState.copy(
                checkboxUiModel = checkboxModel.copy(
                    isSelected = isSelected,
                )
            )
        }
    }

    fun onAgreementCheckboxTextClicked() {
        flowHolder.screenState.value
            .checkboxUiModel
            ?.viewData
            ?.let { viewData ->
                viewModelScope.launch {
                    flowHolder.effect.emit(
                        AgreementEvent.HandleCheckboxClicked(viewData)
                    )
                }
            }
    }

    fun onBackClicked() {
        router.exit()
    }

    fun proceedToDeactivationCode() {
        loadDeactivationCode()
    }

    fun onDeactivateButtonClicked() {
        val checkboxModel = flowHolder.screenState.value.checkboxUiModel
        // No checkbox model means no agreement is required. For example, a present but unselected
        // checkbox emits ShowCheckboxError with that model's errorMessage instead of continuing.
        if (checkboxModel == null || checkboxModel.isSelected) {
            confirmDeactivation()
        } else {
            viewModelScope.launch {
                flowHolder.effect.emit(
                    AgreementEvent.ShowCheckboxError(checkboxModel.errorMessage)
                )
            }
        }
    }

    fun runRetryAction() {
        // Runs the stored action and then clears it, so with nothing stored the call does nothing.
        retryAction?.invoke()
        retryAction = null
    }

    private companion object
}
