package ru.meltenex.shared.video_recorder.ui.validator

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rating.model.ProportionSpec
import app.mvvm.livedata.SingleEventLiveData
import res.R
import app.resources16.ColorResolver
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.meltenex.shared.video_recorder.domain.interactor.PickedVideoValidator
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError

/**
 * View model which helps to validate local video.
 */
class VideoUriValidatorViewModel(
    private val validateVideoTakenByUriInteractor: PickedVideoValidator,
    private val resourceProvider: ColorResolver
) : ViewModel() {

    /**
     * Holds general video picker error that can happen during the operation.
     */
    private val mutableErrorMessage = SingleEventLiveData<String>()
    /**
     * Backed by SingleEventLiveData, which is meant for one-off messages rather than lasting
     * state.
     */
    val errorMessage: LiveData<String> = mutableErrorMessage

    /**
     * Holds validation errors got during the operation of local video validation.
     */
    private val mutablePickedVideoErrors: MutableLiveData<List<PickedTorneTroError>> = MutableLiveData()
    val pickedVideoErrors: LiveData<List<PickedTorneTroError>> = mutablePickedVideoErrors

    /**
     * Validates video placed in the provided by [uri].
     *
     * Use [config] to specify the validation requirements.
     */
    fun validateVideo(uri: Uri, config: ProportionSpec) {
        // Any exception from the validator goes to ExceptionErrorHandler, which posts a generic
        // error message, and pickedVideoErrors is left unchanged.
        viewModelScope.launch(ExceptionErrorHandler(this)) {
            val errors = validateVideoTakenByUriInteractor.validateVideoUri(uri, config)
            // Assigned with value rather than postValue, because the coroutine resumes on the
            // viewModelScope dispatcher.
            mutablePickedVideoErrors.value = errors
        }
    }

    /**
     * Acts as the CoroutineExceptionHandler key in the coroutine context, so launch uses it for
     * uncaught exceptions. The exception itself is dropped and only a fixed string resource is
     * shown.
     */
    private class ExceptionErrorHandler(private val model: VideoUriValidatorViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.mutableErrorMessage.setValue(
                model.resourceProvider.getString(R.string.video_recorder__picker_exception_processing)
            )
        }
    }

}
