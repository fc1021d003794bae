/*
 * Publishes the authorization screen's load Status, starting at Loading and loading once at
 * creation. If profile storage already holds cards and reports authorized, Success follows a fixed
 * pause; otherwise the interactor's Status is published.
 */
package ru.meltenex.sunlight.auth_impl.authorization.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.auth_impl.authorization.domain.interactors.LoadAuthorizationContentInteractor
import ru.meltenex.sunlight.network.model.Status
import app.state.UserProfileStorage

class AuthViewModel(
    private val loadAuthorizationContentInteractor: LoadAuthorizationContentInteractor,
    private val authorizationStepInfoBoundary: UserProfileStorage
) : ViewModel() {
    private val mutableStatus: MutableStateFlow<Status> = MutableStateFlow(Status.Loading)
    val status: StateFlow<Status> = mutableStatus.asStateFlow()

    init {
        // Runs in init, so collectors need no explicit first call.
        loadContent()
    }

    fun loadContent() {
        // Reset before launching, so a retry shows Loading at once.
        mutableStatus.value = Status.Loading
        viewModelScope.launch {
            // Step info is already available: skip loading the content
            if (authorizationStepInfoBoundary.cards.value != null && authorizationStepInfoBoundary.isAuthorized) {
                // Keeps Loading visible for 500 ms before Success.
                delay(500)
                mutableStatus.value = Status.Success
            } else {
                // Whatever Status the interactor returns is published unchanged.
                mutableStatus.value = loadAuthorizationContentInteractor.loadAuthorizationContent()
            }
        }
    }

    private companion object
}
