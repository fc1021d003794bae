/*
 * Drives the video recorder screen. The view model turns each screen call into a call on one of
 * six delegates, and the delegates report back by writing to the mutable live data in
 * LiveDataHolder, which the view model republishes read-only. Construction starts the state
 * handler's observation and then the initializer; onCleared clears every delegate.
 * VideoRecorderCameraListener forwards the camera engine's callbacks to the camera delegate that
 * the view model exposes.
 */
package ru.meltenex.shared.video_recorder.ui.recorder

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mvvm.livedata.SingleEventLiveData
import app.rating.model.ProportionSpec
import ru.meltenex.shared.video_recorder.camera.CameraListener
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.TimelineConfigDelegate
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderActionsDelegate
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderCameraDelegateImpl
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderInitializerDelegateImpl
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderStateHandlerDelegate
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.VideoRecorderVideoFilePickDelegateImpl
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView

/**
 * The recorder screen's view model: it hands the screen's clicks to the delegates, which write the
 * effects, the state and the timeline config into the live data that the component shares with them.
 */
class VideoRecorderViewModel(
    private val liveData: LiveDataHolder,
    private val delegates: ViewModelDelegates,
) : ViewModel() {

    /**
     * Writable live data shared by reference with the delegates; the screen only sees the LiveData
     * views below.
     */
    class LiveDataHolder(
        val effectLive: SingleEventLiveData<RecorderEffect>,
        val stateLive: MutableLiveData<RecorderState>,
        val cameraReadyLive: MutableLiveData<Boolean>,
        val timelineConfigLive: MutableLiveData<VideoRecorderTimelineView.Config>,
    )

    class ViewModelDelegates(
        val stateHandler: VideoRecorderStateHandlerDelegate,
        val actions: VideoRecorderActionsDelegate,
        val camera: VideoRecorderCameraDelegateImpl,
        val initializer: VideoRecorderInitializerDelegateImpl,
        val filePick: VideoRecorderVideoFilePickDelegateImpl,
        val switchLength: TimelineConfigDelegate,
    )

    fun interface Factory {
        fun create(): VideoRecorderViewModel
    }

    val effectLive: LiveData<RecorderEffect> get() = liveData.effectLive
    val stateLive: LiveData<RecorderState> get() = liveData.stateLive
    val cameraReadyLive: LiveData<Boolean> get() = liveData.cameraReadyLive
    val timelineConfigLive: LiveData<VideoRecorderTimelineView.Config> get() = liveData.timelineConfigLive

    /**
     * Exposed within the module for VideoRecorderCameraListener, which calls the camera delegate
     * directly.
     */
    internal val cameraDelegate: VideoRecorderCameraDelegateImpl get() = delegates.camera

    /**
     * Runs once, at construction. The state handler starts observing before the initializer's
     * onStart runs, so observation is already in place when the initializer starts.
     */
    init {
        delegates.stateHandler.observe()
        delegates.initializer.onStart()
    }

    fun resetTimelineConfig() = delegates.switchLength.setRecordingLength(null)

    fun onLengthChanged(length: Int) = delegates.actions.onRecordingLengthChanged(length)

    /**
     * Both record entries end in onRecordButtonClicked. startRecording passes a check to run
     * before the recording starts, and onRecordClick passes none.
     */
    fun startRecording(doBeforeStart: (() -> Boolean)?) = delegates.actions.onRecordButtonClicked(doBeforeStart)

    fun onRecordClick() = delegates.actions.onRecordButtonClicked(null)

    fun onBackClick() = delegates.actions.onBackPressed()

    fun onResumeClick() = delegates.actions.showLengthWarning()

    fun onCancelClick() = delegates.actions.onClipsCleared()

    /**
     * These two write effects straight into the single-event live data; like any LiveData
     * setValue, they must run on the main thread.
     */
    fun onStopClick() = liveData.effectLive.setValue(RecorderEffect.ViewEffect.ShowExitConfirmation)

    fun onCloseClick() = liveData.effectLive.setValue(RecorderEffect.ViewEffect.OpenGallery)

    fun onPauseClick() = delegates.actions.discardClips()

    /**
     * Both file entries go to the initializer: openFilePicker confirms the cleanup and
     * onPickFileClick declines it.
     */
    fun openFilePicker() = delegates.initializer.onCleanupConfirmed()

    fun onPickFileClick() = delegates.initializer.onCleanupDeclined()

    fun onVideoFileSelected(uri: Uri?, config: ProportionSpec) = delegates.filePick.onVideoFilePicked(uri, config)

    /**
     * Clears all six delegates; a delegate added to ViewModelDelegates is only cleared if it is
     * also listed here.
     */
    override fun onCleared() {
        listOf(
            delegates.stateHandler, delegates.actions, delegates.camera,
            delegates.initializer, delegates.filePick, delegates.switchLength
        ).forEach { it.clear() }
    }
}

/**
 * Hands the camera's events to the view model's camera delegate, by what the camera engine reports
 * through each call: onCameraReleased once the camera is bound and ready, onCameraFlipped when it
 * closes or turns, onCameraStarted when a stop of the recording begins.
 */
class VideoRecorderCameraListener(viewModel: VideoRecorderViewModel) : CameraListener {

    /**
     * Read once at construction, so the listener keeps the camera delegate itself rather than the
     * view model.
     */
    private val camera = viewModel.cameraDelegate

    override fun onCameraReleased() = camera.onCameraOpened()

    override fun onCameraFlipped() = camera.onCameraClosed()

    override fun onCameraStarted() = camera.onRecordingStopping()

    override fun onRecordingStarted() = camera.onRecordingStarted()

    override fun onRecordingStopped() = camera.onRecordingStopped()

    override fun onRecordingFailed() = camera.onCameraError()

    override fun onVideoSaved() = camera.onVideoTaken()
}
