/*
 * Runs the recorder screen's start-up once per delegate instance and handles the user's answer to
 * the cleanup dialog. onStart launches initialize in the delegate scope. initialize posts a
 * timeline config built from the recording length. When an upload worker is running or scheduled
 * and clearAllUserFiles is set, it asks about cleanup; otherwise it deletes files if that flag is
 * set and posts StopRecording. Later onStart calls only repost StopRecording, and each onStart
 * releases the pick lock after initialize.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate

import logging.Logger
import app.videorecorder.analytics.VideoRecorderTracker
import androidx.lifecycle.MutableLiveData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerCancellationInteractor
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerStateInteractor
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFilesCleanupInteractor
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView

class VideoRecorderInitializerDelegateImpl constructor(
    dispatchersProvider: DispatchersProvider,
    private val clearAllUserFiles: Boolean,
    private val controllerDelegate: RecorderController,
    private val videoFilePickDelegate: RecordingLock,
    private val videoRecorderSwitchLengthDelegate: SwitchLengthDelegate,
    private val mutableTimelineConfigLive: MutableLiveData<VideoRecorderTimelineView.Config>,
    private val mutableEffectLiveEvent: SingleEventLiveData<RecorderEffect>,
    private val videoFilesInteractor: VideoFilesCleanupInteractor,
    private val uploadWorkerCancellationInteractor: UploadWorkerCancellationInteractor,
    private val uploadWorkerStateInteractor: UploadWorkerStateInteractor,
    private val analyticsTracker: VideoRecorderTracker
) : BaseViewModelDelegate(dispatchersProvider) {

    /**
     * Becomes true on the first initialize call; after that, initialize only reposts
     * StopRecording.
     */
    private var initialized = false

    /**
     * Posts nothing while videoFilePickDelegate reports locked.
     */
    private fun emitRecorderEffect() {
        if (!videoFilePickDelegate.isLocked()) {
            mutableEffectLiveEvent.postValue(RecorderEffect.RecordingEffect.StopRecording)
        }
    }

    private suspend fun initialize() {
        if (initialized) {
            emitRecorderEffect()
            return
        }

        initialized = true
        val length = videoRecorderSwitchLengthDelegate.getRecordingLength()
        mutableTimelineConfigLive.postValue(VideoRecorderTimelineView.Config(length))

        // An upload is still pending: keep the files and close the picker instead of cleaning up
        if (uploadWorkerStateInteractor.isRunningOrScheduled() && clearAllUserFiles) {
            mutableEffectLiveEvent.postValue(RecorderEffect.ViewEffect.ShowCleanupDialog)
        } else {
            if (clearAllUserFiles) {
                videoFilesInteractor.deleteAllFiles(controllerDelegate.getOutputFile())
            }

            emitRecorderEffect()
        }
    }

    /**
     * Deletes user files only while the lock is free, then always unlocks, so the caller ends with
     * the lock released either way.
     */
    suspend fun cleanUserFiles() {
        if (!videoFilePickDelegate.isLocked()) {
            videoFilesInteractor.deleteUserFiles()
        }

        videoFilePickDelegate.unlock()
    }

    fun onCleanupConfirmed() {
        Logger.d { "Cleanup confirmed" }
        // Cancellation is awaited before StopRecording is posted and the confirmation is tracked.
        scope.launch {
            uploadWorkerCancellationInteractor.cancelWork()
            emitRecorderEffect()
            analyticsTracker.trackFilesCleanupConfirmed()
        }
    }

    fun onCleanupDeclined() {
        Logger.d { "Cleanup declined" }
        // Declining only hides progress and tracks the answer; no files are deleted and the upload
        // work is not cancelled here.
        mutableEffectLiveEvent.postValue(RecorderEffect.ViewEffect.HideProgress)
        analyticsTracker.trackFilesCleanupDeclined()
    }

    fun onStart() {
        scope.launch {
            initialize()
            // Unlocking after initialize means the StopRecording checks inside initialize see the
            // lock state from before this onStart.
            videoFilePickDelegate.unlock()
        }
    }
}
