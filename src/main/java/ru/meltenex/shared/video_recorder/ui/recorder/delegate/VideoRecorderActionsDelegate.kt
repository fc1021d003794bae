/*
 * Turns recorder screen actions into calls on the recorder controller, clip holder, length
 * delegate and recording lock, and into effects posted to one shared single-event LiveData. The
 * record button toggles between starting and stopping based on the controller's isRecording flag.
 * Back handling checks that same flag before looking at the clip holder. Other handlers each do
 * one or two direct steps. No state is kept here; every decision reads the injected collaborators
 * when called.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate

import app.videorecorder.analytics.VideoRecorderTracker
import dispatchers.DispatchersProvider
import app.mvvm.livedata.SingleEventLiveData
import logging.Logger
import recorder.RecorderData
import app.videorecorder.res.StringResources
import app.resources16.ColorResolver
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.shared.video_recorder.domain.VideoClipsHolder
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect

class VideoRecorderActionsDelegate(
    dispatchersProvider: DispatchersProvider,
    private val recorderControllerDelegate: RecorderController,
    private val videoFilePickDelegate: RecordingLock,
    private val videoRecorderSwitchLengthDelegate: SwitchLengthDelegate,
    private val mutableEffectLiveEvent: SingleEventLiveData<RecorderEffect>,
    private val videoClipsHolder: VideoClipsHolder,
    private val resourceProvider: ColorResolver,
    private val analyticsTracker: VideoRecorderTracker
) : BaseViewModelDelegate(dispatchersProvider), VideoRecorderActions {

    override fun onRecordButtonClicked(doBeforeStart: (() -> Boolean)?) {
        // The debug message, including the isRecording read, is only built when the logger reports
        // at least one handler.
        if (Logger.handlerCount() > 0) {
            Logger.d(null, "onRecordButtonClicked, isRecording = ${recorderControllerDelegate.isRecording}")
        }
        if (!recorderControllerDelegate.isRecording) {
            // The hook can veto a start: with no hook, or a hook returning false, recording
            // starts, while a hook returning true skips the start entirely.
            if (doBeforeStart?.invoke() != true) {
                recorderControllerDelegate.startRecording()
            }
        } else {
            recorderControllerDelegate.stopRecording()
        }
    }

    /**
     * While recording, back is blocked with an error toast and nothing else is posted. When idle,
     * back opens the gallery if any clips exist, and otherwise only hides progress.
     */
    fun onBackPressed() {
        if (recorderControllerDelegate.isRecording) {
            mutableEffectLiveEvent.postValue(
                RecorderEffect.ViewEffect.ShowToastError(
                    resourceProvider.getString(
                        StringResources.video_recorder__exception_exit_recorder_active
                    )
                )
            )
            return
        }

        if (!videoClipsHolder.isEmpty()) {
            mutableEffectLiveEvent.postValue(RecorderEffect.ViewEffect.OpenGallery)
        } else {
            mutableEffectLiveEvent.postValue(RecorderEffect.ViewEffect.HideProgress)
        }
    }

    fun onCancelClicked() {
        mutableEffectLiveEvent.postValue(RecorderEffect.RecordingEffect.PauseRecording)
    }

    fun discardClips() {
        // Only the last clip is removed, not the whole list.
        videoClipsHolder.removeLast()
    }

    fun showLengthWarning() {
        // Posts navigation to the recorded-clips destination. No length check happens here.
        mutableEffectLiveEvent.postValue(
            RecorderEffect.ViewEffect.NavigateNext(RecorderData.RecordedClipsRecorderData)
        )
    }

    fun onClipsCleared() {
        videoClipsHolder.deleteAll()
        mutableEffectLiveEvent.postValue(RecorderEffect.ViewEffect.HideProgress)
    }

    /**
     * The lock stays set until something calls unlock on the same RecordingLock, because nothing
     * in this class clears it.
     */
    fun onFilePickStarted() {
        videoFilePickDelegate.lock()
        mutableEffectLiveEvent.postValue(RecorderEffect.ViewEffect.ShowPermissionsAlert)
        analyticsTracker.trackGalleryViaCameraSwipeBlocked()
    }

    fun onRecordingLengthChanged(duration: Int) {
        videoRecorderSwitchLengthDelegate.setRecordingLength(duration)
    }
}
