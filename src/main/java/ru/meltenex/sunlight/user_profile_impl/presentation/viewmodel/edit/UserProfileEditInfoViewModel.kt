/*
 * Backs the profile info edit screen: it saves the entered description, reports the outcome as
 * one-off UI events, exposes a loading flag, and can retry the last failed save. All mutable
 * streams live in the FlowHolder passed in, so this class writes to them and exposes only
 * read-only views.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.meltenex.sunlight.user_profile_impl.presentation.model.description.ProfileInfoUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.extensions.bindActiveState
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit.UserProfileEditInteractor

class UserProfileEditInfoViewModel(
    private val flowHolder: FlowHolder,
    private val profileEditInteractor: UserProfileEditInteractor,
) : ViewModel() {

    val loading: LiveData<Boolean> = flowHolder.mutableLoadingLiveData
    val uiEvents = flowHolder.mutableUiEventFlow.asSharedFlow()

    fun refreshAll() {
        // trySend does not suspend, so if a channel cannot take the signal right now, that refresh
        // request is dropped.
        flowHolder.refreshChannel.trySend(Unit)
        flowHolder.refreshProfileChannel.trySend(Unit)
    }

    fun onButtonDoneClicked(description: String) {
        viewModelScope.launch {
            // A status that is neither Success nor Error emits no event and stores no retry.
            val response = profileEditInteractor.saveProfileEditedData("info", description)
            if(response.status is Status.Success) {
                flowHolder.mutableUiEventFlow.emit(ProfileInfoUiEvent.ProfileEditSaved)
            }
            if(response.status is Status.Error) {
                flowHolder.mutableUiEventFlow.emit(ProfileInfoUiEvent.ProfileEditError())
                // Captures the same description, so a retry resends the text that failed, and a
                // second failure stores a new retry.
                pendingAction = {onButtonDoneClicked(description)}
            }
        }.bindActiveState { flowHolder.mutableLoadingLiveData.value = it }
    }

    // Retry of the last failed save, run once on demand
    private var pendingAction: (() -> Unit)? = null
    fun runPendingAction() {
        pendingAction?.invoke()
        pendingAction = null
    }

    class FlowHolder(
        val mutableLoadingLiveData: MutableLiveData<Boolean>,
        val mutableUiEventFlow: MutableSharedFlow<ProfileInfoUiEvent>,
        val refreshChannel: Channel<Unit>,
        val refreshProfileChannel: Channel<Unit>,
    )
}
