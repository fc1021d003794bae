/*
 * Validates a picked video file and reports the outcome as effects, and also holds a simple
 * boolean recording lock. A picked URI is first checked for null. Otherwise a loading indicator is
 * shown, and validation runs in a coroutine on the delegate scope. Every path out of that
 * coroutine posts a combined effect that hides the loading indicator. That effect also carries
 * either navigation, the validation errors, or a processing-error toast with a stop-recording
 * effect. The lock methods only flip a flag and do not interact with the picking flow in this
 * class.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate

import android.net.Uri
import app.rating.model.ProportionSpec
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import recorder.RecorderData
import app.videorecorder.res.StringResources
import app.resources16.ColorResolver
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.shared.video_recorder.domain.interactor.PickedVideoValidator
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect

class VideoRecorderVideoFilePickDelegateImpl(
    dispatchersProvider: DispatchersProvider,
    private val mutableEffectLiveEvent: SingleEventLiveData<RecorderEffect>,
    private val resourceProvider: ColorResolver,
    private val pickedVideoValidator: PickedVideoValidator
) : BaseViewModelDelegate(dispatchersProvider), RecordingLock {

    /**
     * Set by lock and cleared by unlock; read only through isLocked.
     */
    private var locked = false

    fun onVideoFilePicked(uri: Uri?, config: ProportionSpec) {
        // A null URI posts StopRecording and returns before any loading indicator is shown, so
        // there is nothing to hide.
        if ( uri == null ) {
            mutableEffectLiveEvent.postValue(RecorderEffect.RecordingEffect.StopRecording)
            return
        }
        mutableEffectLiveEvent.postValue(RecorderEffect.ViewEffect.ShowProgressLoading(true))
        // An exception from validation goes to this handler. Its effect hides the same loading
        // indicator shown just before the launch.
        scope.launch(CoroutineExceptionHandler { _, _ -> emitProcessingError() }) {
            val errors = pickedVideoValidator.validateVideoUri(uri = uri, config = config)
            // Loading is hidden in the same combined effect as the result. An empty error list
            // navigates to the prepare-user-file step, and any errors are shown instead.
            mutableEffectLiveEvent.postValue(
                RecorderEffect.CombinedEffect.of(
                    RecorderEffect.ViewEffect.ShowProgressLoading(false),
                    if (errors.isEmpty())
                        RecorderEffect.ViewEffect.NavigateNext(RecorderData.PrepareUserFileRecorderData)
                    else
                        RecorderEffect.ViewEffect.ShowPickVideoErrors(errors)
                )
            )
        }
    }

    private fun emitProcessingError() {
        mutableEffectLiveEvent.postValue(
            RecorderEffect.CombinedEffect.of(
                RecorderEffect.ViewEffect.ShowProgressLoading(false),
                RecorderEffect.RecordingEffect.StopRecording,
                RecorderEffect.ViewEffect.ShowToastError(
                    resourceProvider.getString(StringResources.video_recorder__picker_exception_processing)
                )
            )
        )
    }

    override fun lock() {
        locked = true
    }

    override fun isLocked(): Boolean = locked

    override fun unlock() {
        locked = false
    }
}
