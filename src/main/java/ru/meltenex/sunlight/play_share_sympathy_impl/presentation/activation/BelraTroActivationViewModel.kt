package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dorsato.DorsaToSteps
import app.mvvm.livedata.SingleEventLiveData
import dorsato.api.DorsaToLauncher
import dorsato.domain.DorsaToCheckInteractor
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.network.model.Status
import sympathy.domain.SympathyInteractor

/**
 * Activates sympathy for the customer, then optionally opens the dating profile form before asking
 * the dialog to close.
 */
class BelraTroActivationViewModel(
    private val customerId: String,
    private val sympathyInteractor: SympathyInteractor,
    private val dorsaToLauncher: DorsaToLauncher,
    private val dorsaToCheckInteractor: DorsaToCheckInteractor,
) : ViewModel() {

    val closeEvent = SingleEventLiveData<Unit>()
    val errorEvents = SingleEventLiveData<String>()

    fun onConfirmClick(showDatingProfileForm: Boolean) {
        viewModelScope.launch {
            val sympathyResource =
                sympathyInteractor.activateSympathy(customerId)
            // A Loading result ends the coroutine with no event, so the dialog stays open.
            when (val status = sympathyResource.status) {
                is Status.Loading -> return@launch
                is Status.Success -> {}
                is Status.Error -> {
                    // A null error message becomes empty, which the dialog replaces with a default
                    // text.
                    errorEvents.value = status.message ?: ""
                    return@launch
                }
            }
            if (!showDatingProfileForm) {
                closeEvent.value = Unit
                return@launch
            }
            // Failure of this check is not reported; the dialog still closes below.
            val formStepsResource = dorsaToCheckInteractor.checkDorsaTo()
            if (formStepsResource.status == Status.Success) {
                // The form opens only when there is at least one step left to fill.
                if (DorsaToSteps.getFormSteps(formStepsResource.data).isNotEmpty()) {
                    dorsaToLauncher.showForm(formStepsResource.data)
                }
            }
            closeEvent.value = Unit
        }
    }

    interface BelraTroActivationViewModelProvider {
        fun create(customerId: String): BelraTroActivationViewModel
    }
}
