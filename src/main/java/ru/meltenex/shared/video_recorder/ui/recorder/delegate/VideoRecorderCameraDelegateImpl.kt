/*
 * Turns camera and recorder callbacks into view-model state and one-off effects. Most callbacks
 * set two flags, camera readiness and recording. Each flag is mirrored into a LiveData or a shared
 * flow, and effects go out through a single-event LiveData. startRecording checks readiness and
 * the remaining clip duration, takes a file from the file storage and asks the view to record into
 * it. onVideoTaken later hands that file to the clips holder and clears it. Readiness is set false
 * while work is in flight, so startRecording is refused until a callback sets it true again.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate

import androidx.lifecycle.MutableLiveData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import logging.Logger
import app.videorecorder.res.StringResources
import app.resources16.ColorResolver
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.shared.video_recorder.domain.VideoClipsHolder
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect
import app.storage.UserFileStorage
import java.io.File

class VideoRecorderCameraDelegateImpl(
    dispatchersProvider: DispatchersProvider,
    private val effectEvent: SingleEventLiveData<RecorderEffect>,
    private val recordingState: MutableSharedFlow<Boolean>,
    private val cameraReadyLive: MutableLiveData<Boolean>,
    private val filesRepository: UserFileStorage,
    private val clipsHolder: VideoClipsHolder,
    private val resourceProvider: ColorResolver
) : BaseViewModelDelegate(dispatchersProvider), RecorderController {

    /**
     * Only updateRecording writes this, and isRecording reads it.
     */
    private var recording = false

    private var cameraReady = false

    /**
     * Set by startRecording and cleared after onVideoTaken passes it to the clips holder; a new
     * start or a camera error deletes the file it points to.
     */
    private var outputFile: File? = null

    override val isRecording get() = recording

    fun onCameraError() {
        if (Logger.handlerCount() > 0) Logger.debug(null, "onCameraError()")
        // Removes any partly written file before the view is sent to settings.
        outputFile?.delete()
        effectEvent.setValue(RecorderEffect.CombinedEffect.of(
            RecorderEffect.RecordingEffect.ResumeRecording,
            RecorderEffect.ViewEffect.OpenSettings,
        ))
        updateRecording(false)
        updateCameraReady(true)
    }

    fun onCameraClosed() {
        if (Logger.handlerCount() > 0) Logger.debug(null, "onCameraClosed")
        updateCameraReady(false)
        updateRecording(false)
        effectEvent.setValue(RecorderEffect.RecordingEffect.CancelRecording)
    }

    fun onCameraOpened() {
        if (Logger.handlerCount() > 0) Logger.debug(null, "onCameraOpened")
        updateCameraReady(true)
        updateRecording(false)
        effectEvent.setValue(RecorderEffect.RecordingEffect.DiscardRecording)
    }

    fun onRecordingStarted() {
        if (Logger.handlerCount() > 0) Logger.debug(null, "onRecordingStarted")
        updateCameraReady(true)
        effectEvent.setValue(RecorderEffect.ViewEffect.RecordingStarted)
    }

    fun onRecordingStopped() {
        if (Logger.handlerCount() > 0) Logger.debug(null, "onRecordingStopped")
        effectEvent.setValue(RecorderEffect.RecordingEffect.FinishRecording)
    }

    fun onRecordingStopping() {
        if (Logger.handlerCount() > 0) Logger.debug(null, "onRecordingStopping")

        updateCameraReady(false)
        effectEvent.setValue(RecorderEffect.RecordingEffect.ResetRecording)
    }

    fun onVideoTaken() {
        if (Logger.handlerCount() > 0) Logger.debug(null, "onRecordingStopped")
        // The work runs in the delegate's scope, so the final effect uses postValue, which is safe
        // off the main thread, instead of setValue.
        scope.launch {
            // Keeps startRecording refused while the finished clip is being validated.
            updateCameraReady(false)
            outputFile?.let { clipsHolder.validateAndAddClip(it) }
            outputFile = null
            updateRecording(false)
            updateCameraReady(true)
            effectEvent.postValue(RecorderEffect.RecordingEffect.DiscardRecording)
        }
    }

    override fun getOutputFile(): File? = outputFile

    override fun startRecording() {
        if (Logger.handlerCount() > 0) Logger.debug(null, "Recording start requested")
        if (!cameraReady) {
            if (Logger.handlerCount() > 0) Logger.e(null, "Camera is not ready")
            return
        }
        // The check uses the same units as getRemainingDuration; for example, 400 left is at or
        // under 500, so the error dialog is shown and nothing is recorded.
        if (clipsHolder.getRemainingDuration() <= 500) {
            if (Logger.handlerCount() > 0) Logger.e(null, "Can't start recording: length limit reached")
            effectEvent.setValue(RecorderEffect.ViewEffect.ShowDialogError(
                message = resourceProvider.getString(StringResources.video_recorder__exception_length_message)
            ))
            return
        }

        // Clearing readiness first makes a repeated start request return early until
        // onRecordingStarted or another callback sets it true.
        updateCameraReady(false)
        updateRecording(true)
        outputFile?.delete()
        val file = filesRepository.getCacheDirectory()
        outputFile = file
        // The remaining duration is read again here and passed as the limit for this recording.
        effectEvent.setValue(RecorderEffect.RecordingEffect.StartRecording(
            file = file,
            duration = clipsHolder.getRemainingDuration(),
        ))
    }

    override fun stopRecording() {
        if (Logger.handlerCount() > 0) Logger.debug(null, "Recording stop requested")
        // A stop with no active recording is only logged; the effect is still sent.
        if (!isRecording && Logger.handlerCount() > 0) {
            Logger.e(null, "Camera is not recording")
        }

        effectEvent.setValue(RecorderEffect.RecordingEffect.ResumeRecording)
    }

    private fun updateCameraReady(value: Boolean) {
        cameraReady = value
        cameraReadyLive.setValue(value)
    }

    private fun updateRecording(value: Boolean) {
        recording = value
        // emit suspends, so it is launched in the scope, while the field above changes at once and
        // isRecording sees the new value immediately.
        scope.launch { recordingState.emit(value) }
    }
}
