/*
 * Runs the confirm action of the activation dialog by loading the review summary for the customer.
 * It then either closes at once or, when the form is requested, fetches form steps and launches
 * the form before closing. Results reach the dialog only through two single-event LiveData values,
 * one for closing and one for error messages.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dorsato.DorsaToSteps.Companion.stepsOrEmpty
import app.mvvm.livedata.SingleEventLiveData
import navigation.FormStepNavigator as DorsaToLauncher
import videoreview.api.VideoReviewUploadApi as DorsaToCheckInteractor
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.network.model.Status
import review.data.ReviewRepository as SympathyInteractor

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
                sympathyInteractor.loadReviewSummary(customerId)
            // A Loading status ends the coroutine with no event, so the dialog stays open; an
            // error whose message is null is sent as an empty string.
            when (val status = sympathyResource.status) {
                is Status.Loading -> return@launch
                is Status.Success -> {}
                is Status.Error -> {
                    errorEvents.setValue(status.message ?: "")
                    return@launch
                }
            }
            if (!showDatingProfileForm) {
                closeEvent.setValue(Unit)
                return@launch
            }
            val formStepsResource = dorsaToCheckInteractor.fetchVideoUploadData()
            // The form opens only for a successful fetch with at least one step, but closeEvent
            // fires in every case that reaches here, including a failed fetch.
            if (formStepsResource.status == Status.Success) {
                if (formStepsResource.data.stepsOrEmpty().isNotEmpty()) {
                    dorsaToLauncher.showForm(formStepsResource.data)
                }
            }
            closeEvent.setValue(Unit)
        }
    }

    interface BelraTroActivationViewModelProvider {
        fun create(customerId: String): BelraTroActivationViewModel
    }
}
