/*
 * View model for the notification settings screen. On creation it sets the state to Loading and
 * loads settings through the interactor, then publishes the mapped content on success or Empty on
 * error. A toggle updates the visible item first and then saves it; a failed save reverts the item
 * and emits an error dialog event. Each failure stores a retry action that runAndClearRetry runs
 * once. Both coroutines launch with the shared exception handler, which logs anything they throw.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mapper.UiStateMapper
import user.profile.notifications.NotificationSettingsListener
import app.router.DefaultsHolder
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings.UserProfileNotificationSettingsInteractor
import app.model.state.DialogEffect
import app.model.state.NotificationSettingsState

class UserProfileNotificationSettingsViewModel(
    private val flowHolder: NotificationFlowHolder,
    private val notificationSettingsInteractor: UserProfileNotificationSettingsInteractor,
    private val uiStateMapper: UiStateMapper,
    private val router: DefaultsHolder,
) : ViewModel(),
    NotificationSettingsListener {

    /**
     * Passing the CoroutineExceptionHandler companion as the key makes launch treat this element
     * as the context's exception handler.
     */
    private val exceptionHandler = NotificationExceptionHandler(CoroutineExceptionHandler)
    /**
     * Holds at most one pending retry; each new failure overwrites the previous one.
     */
    private var onRetry: (() -> Unit)? = null

    class NotificationFlowHolder(
        val mutableUiStateFlow: MutableStateFlow<NotificationSettingsState>,
        val mutableUiEventFlow: MutableSharedFlow<DialogEffect>,
        private val refreshChannel: Channel<Unit>
    )

    val uiState: StateFlow<NotificationSettingsState> = flowHolder.mutableUiStateFlow
        .asStateFlow()

    val uiEvents: SharedFlow<DialogEffect> = flowHolder.mutableUiEventFlow
        .asSharedFlow()

    init {
        loadProfileNotifications()
    }

    private fun loadProfileNotifications() {
        flowHolder.mutableUiStateFlow.value = NotificationSettingsState.Loading
        viewModelScope.launch(exceptionHandler) {
            val wrapper = notificationSettingsInteractor.loadNotificationSettings()
            // A success with null data, or any status other than Success or Error, leaves the
            // state at Loading because neither branch matches.
            if (wrapper.data != null && wrapper.status is Status.Success) {
                flowHolder.mutableUiStateFlow.value = uiStateMapper.map(wrapper.data)
            }
            if (wrapper.status is Status.Error) {
                flowHolder.mutableUiStateFlow.value = NotificationSettingsState.Empty
                // The retry repeats the full load, which resets the state to Loading first.
                onRetry = {
                    loadProfileNotifications()
                }
            }
        }
    }

    private fun updateNotificationSelection(notificationId: String, isSelected: Boolean) {
        val current = flowHolder.mutableUiStateFlow.value
        // In any other state the toggle changes nothing on screen, though the save still runs.
        if (current is NotificationSettingsState.SettingsContent) {
            // Each item whose id matches gets the new flag; an unknown id leaves the items
            // unchanged, but a copy is still published.
            val updatedItems = current.items.map { item ->
                if (item.id == notificationId) {
                    item.copy(isSelected = isSelected)
                } else {
                    item
                }
            }

            flowHolder.mutableUiStateFlow.value = current.copy(
                items = updatedItems
            )
        }
    }

    override fun onNotificationToggled(notificationId: String, isSelected: Boolean) {
        updateNotificationSelection(notificationId, isSelected)
        viewModelScope.launch(exceptionHandler) {
            val wrapper = notificationSettingsInteractor.saveNotificationSettings(notificationId, isSelected)
            if (
                wrapper.status is Status.Error
            ) {
                // Roll back the optimistic toggle and allow the same change to be retried
                updateNotificationSelection(notificationId, !isSelected)
                // The retry calls the toggle again with the original value, so the change is
                // reapplied on screen before it is saved again.
                onRetry = {
                    onNotificationToggled(notificationId, isSelected)
                }
                // A missing status message is sent as an empty string.
                flowHolder.mutableUiEventFlow.emit(
                    DialogEffect.ShowErrorDialog(
                        wrapper.status.message ?: ""
                    )
                )
            }
        }
    }

    fun goBack() {
        router.goBack()
    }

    /**
     * Does nothing when no failure is pending; the action is cleared after it runs, so each stored
     * retry fires only once.
     */
    fun runAndClearRetry() {
        onRetry?.invoke()
        onRetry = null
    }
}
