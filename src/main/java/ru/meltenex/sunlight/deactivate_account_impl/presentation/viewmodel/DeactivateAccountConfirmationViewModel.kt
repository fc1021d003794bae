/*
 * Drives the deactivation-code screen: it requests a code, checks the code the user enters and
 * reports the outcome. Screen state lives in the injected FlowHolder's MutableStateFlow and is
 * exposed read-only as screenState, while one-off events go through its MutableSharedFlow and are
 * exposed as effects. Both network calls run in viewModelScope with a handler that logs uncaught
 * exceptions. When a call fails, a retry closure is stored in pendingAction, and runPendingAction
 * replays it.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel

import actions.ActionListener
import agreement.ui.AgreementEvent
import agreement.ui.DeactivationCodeUiState
import agreement.ui.DeactivationErrorUiModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deactivation.DeactivationCode
import app.router.DefaultsHolder
import deactivate.navigation.DeactivateAccountScreens
import deactivation.DeactivationResponse
import deactivation.analytics.DeactivationPopupAnalytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mapper.CodeUiStateMapper
import mapper.ErrorUiModelMapper
import navigation2.NavigationBlockListener
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.CheckDeactivationCodeInteractor
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.GetDeactivationCodeInteractor
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences

class DeactivateAccountConfirmationViewModel(
    private val flowHolder: FlowHolder,
    private val getDeactivationCodeInteractor: GetDeactivationCodeInteractor,
    private val checkDeactivationCodeInteractor: CheckDeactivationCodeInteractor,
    private val logoutInteractor: ActionListener,
    private val codeUiStateMapper: CodeUiStateMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val splashLauncher: NavigationBlockListener,
    private val router: DefaultsHolder,
    private val analytics: Analytics,
    private val profilePreferences: ProfilePreferences
) : ViewModel() {
    /**
     * Read-only view of the holder's flow, so any other holder of the same FlowHolder sees the
     * same state.
     */
    val screenState: StateFlow<DeactivationCodeUiState> = flowHolder.screenState.asStateFlow()

    val effects: SharedFlow<AgreementEvent> = flowHolder.effect.asSharedFlow()

    private val exceptionHandler: CoroutineErrorHandler = CoroutineErrorHandler()

    private val blockName = SunlightAnalyticBlock.BLOGGER_PROFILE.blockName

    /**
     * Set when a request ends in Status.Error, and a later failure overwrites it. A success does
     * not clear it, so an older retry can stay in place.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Метод показа loading индикатора
     */
    private fun showLoading() {
        // Copies the current state and changes only isExpired, so fields set earlier by the mapper
        // stay as they were.
        flowHolder.screenState.value = flowHolder.screenState.value.copy(isExpired = true)
    }

    fun displayLoading() {
        showLoading()
    }

    fun logout() {
        // The logout action runs before the splash navigation block is refreshed.
        logoutInteractor.perform()
        splashLauncher.refresh()
    }

    /**
     * Открытие экрана с ошибкой деактивации
     */
    fun navigateToScreen(model: DeactivationErrorUiModel) {
        router.navigateTo(DeactivateAccountScreens.errorFragmentScreen(model))
    }

    /**
     * Возврат на предыдущий экран
     */
    fun goBack() {
        router.exit()
    }

    /**
     * Обработчик нажатия на кнопку "Подтвердить"
     *
     * @param code пользовательский код деактивации
     */
    fun onConfirmCodeClicked(code: String) {
        // If the interactor, the cast or the mapper throws, the exception goes to exceptionHandler
        // and is only logged. In that case no event is emitted and pendingAction is not set.
        viewModelScope.launch(exceptionHandler) {
            val checkResponse = checkDeactivationCodeInteractor(code)
            // Requires both non-null data and a Success status. The cast assumes the data is a
            // DeactivationResponse, and anything else throws and is logged.
            if (checkResponse.data != null && checkResponse.status is Status.Success) {
                val response = checkResponse.data as DeactivationResponse
                // success wins: if both success and error are set, only the dialog is emitted. If
                // neither is set, nothing is emitted.
                if (response.success != null) {
                    showLoading()
                    flowHolder.effect.emit(
                        AgreementEvent.ShowDeactivationSucceededDialog(
                            response.success
                        )
                    )
                } else if (response.error != null) {
                    val errorUiModel = errorUiModelMapper.map(response.error)
                    flowHolder.effect.emit(AgreementEvent.OpenDeactivationErrorScreen(errorUiModel))
                }
            }
            // This check is separate from the success branch, so a status that is neither Success
            // nor Error produces no event.
            if (checkResponse.status is Status.Error) {
                val errorStatus = checkResponse.status as Status.Error
                // A null message becomes an empty string in the wrong-code event.
                flowHolder.effect.emit(
                    AgreementEvent.ShowWrongCodeError(
                        errorStatus.message ?: ""
                    )
                )
                // Captures the same code, so a retry resubmits exactly what the user entered.
                pendingAction = { onConfirmCodeClicked(code) }
            }
        }
    }

    /**
     * Обработчик нажатия на кнопку "Получить код"
     */
    fun onResetCodeClicked() {
        viewModelScope.launch(exceptionHandler) {
            val response = getDeactivationCodeInteractor()
            if (response.data != null && response.status is Status.Success) {
                updateScreenState(response.data as DeactivationCode)
            }
            if (response.status is Status.Error) {
                // Replaces the whole state with a new instance that has isError set and every
                // other field at its default, discarding earlier values.
                flowHolder.screenState.value = DeactivationCodeUiState(isError = true)
                pendingAction = { onResetCodeClicked() }
            }
        }
    }

    fun runPendingAction() {
        // Does nothing when no retry is stored. The closure is cleared after it is invoked.
        pendingAction?.invoke()
        pendingAction = null
    }

    /**
     * Отправка аналитики и выход из аккаунта
     */
    fun logoutWithAnalytics() {
        // Sends the BLOGGER_PROFILE block name and the stored customer id before logging out.
        analytics.track(
            DeactivationPopupAnalytics(
                blockName,
                profilePreferences.customerId()
            )
        )
        logout()
    }

    /**
     * Метод обновления данных для отображения
     */
    fun updateScreenState(model: DeactivationCode) {
        flowHolder.screenState.value = codeUiStateMapper.map(model)
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so launch routes uncaught exceptions
     * here, where they are logged under this class's tag.
     */
    private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.logException("DeactivateAccountConfirmationViewModel", exception)
        }
    }

    class FlowHolder(
        val screenState: MutableStateFlow<DeactivationCodeUiState>,
        val effect: MutableSharedFlow<AgreementEvent>
    )
}
