/*
 * Tracks recording of a camera video message by turning camera callbacks into recorder phases on
 * stateLiveEvent and outcomes on commandLiveEvent. The video file is fixed once at construction
 * from filesRepository and shared by the delete, thumbnail and save steps. Most callbacks set
 * LiveData values directly, so they must run on the main thread. Only onVideoSaved moves to the
 * default dispatcher and posts its state.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.delegate

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.MutableLiveData
import app.camera.CroppedCameraCallback
import dispatchers.DispatchersProvider
import java.io.File
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import video.recording.RecorderState.RecorderOutcome
import video.recording.RecorderState.RecorderPhase
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.ContextUtils
import video.thumbs.ThumbnailCache

class RecordMessageCameraDelegateImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val stateLiveEvent: MutableLiveData<RecorderPhase>,
    private val commandLiveEvent: SingleEventLiveData<RecorderOutcome>,
    private val filesRepository: ThumbnailCache
) : BaseViewModelDelegate(dispatchersProvider), CroppedCameraCallback {
    /**
     * Assigned once in init and never reassigned, so later calls keep using this path even after
     * it is deleted.
     */
    private val videoFile: File

    init {
        val path: File? = filesRepository.getCacheDir()
        // Set synchronously with value, so construction must happen on the main thread; a null
        // cache dir is passed through unchanged.
        stateLiveEvent.value = RecorderPhase.CameraInitializing(path)
        videoFile = filesRepository.getThumbnailDir()

        Logger2.logVerbose("RecordMessageCameraDelegateImpl", "RecordMessageCameraDelegateImpl init")
    }

    fun stopRecording() {
        Logger2.logVerbose("RecordMessageCameraDelegateImpl", "RecordingStarted stop requested")

        // A stop request is reported to observers as a Rejected outcome.
        commandLiveEvent.value = RecorderOutcome.Rejected
    }

    fun deleteVideoFile(): Boolean {
        // Returns false if deletion fails, including when the file does not exist.
        return videoFile.delete()
    }

    override fun onRecordingStarted() {
        Logger2.logVerbose("RecordMessageCameraDelegateImpl", "onCameraError()")
        commandLiveEvent.value = RecorderOutcome.Accepted
    }

    override fun onRecordingStopped() {
        Logger2.logVerbose("RecordMessageCameraDelegateImpl", "onCameraClosed")
        stateLiveEvent.value = RecorderPhase.Idle
    }

    fun getVideoFile(): File = videoFile

    fun createThumbnail(): Bitmap? {
        // One pixel value serves as both width and height, giving a square thumbnail.
        val size = ContextUtils.dpToPixelsSystem(32)
        return filesRepository.loadThumbnail(videoFile, Size(size, size))
    }

    override fun onCameraError3() {
        Logger2.logVerbose("RecordMessageCameraDelegateImpl", "onCameraOpened")
        stateLiveEvent.value = RecorderPhase.Preparing
    }

    override fun onVideoSaved() {
        Logger2.logVerbose("RecordMessageCameraDelegateImpl", "onVideoTaken")
        // Runs off the main thread, hence postValue; VideoTaken is posted before cache trimming
        // and thumbnail storing, so observers may react before the 512×512 thumbnail exists.
        scope.launch(dispatchersProvider.default) {
            stateLiveEvent.postValue(RecorderPhase.VideoTaken(videoFile))
            // 48 hours in milliseconds
            filesRepository.trimCache(172_800_000L, 20)
            filesRepository.storeThumbnail(videoFile, Size(512, 512))
        }
    }

    override fun onRecordingCancelled() {
        Logger2.logVerbose("RecordMessageCameraDelegateImpl", "onVideoRecordingStarted")
        stateLiveEvent.value = RecorderPhase.Recording
    }

    override fun onFinished(shouldSendVideo: Boolean) {
        Logger2.logVerbose("RecordMessageCameraDelegateImpl", "onVideoRecordingStopped")
        // The flag is passed unchanged into the stopped phase, leaving observers to decide whether
        // to send.
        stateLiveEvent.value = RecorderPhase.RecordingStopped(shouldSendVideo)
    }

    private companion object
}
