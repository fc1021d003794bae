/*
 * Drives the avatar video crop screen on one MediaMetadataRetriever opened at construction. init
 * reads the duration and the shown picture size, and it may replace the screen with the
 * preconditions screen. selectParams has the frames interactor fill frames from that same
 * retriever, and trimAndUpload runs a callback chain from trimming to upload to repeated state
 * checks. status tracks the chain, and retryAction holds the last cut for retry; cancelWork,
 * onBackPressed and onCleared stop the interactors, and only onCleared releases the retriever.
 */
package avatar.crop

import analytics.upload.UploadUserVideoEvent
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mvvm.livedata.SingleEventLiveData
import app.resources16.ColorResolver
import app.router.DefaultsHolder
import avatar.AvatarCropRect
import avatar.navigation.AvatarFlowNavigator
import avatar.params.CyraNexParams
import avatar.upload.CyraNexUploadState
import avatar.upload.TimelineParam
import avatarupload.VideoUploadFailures
import java.io.File
import res.R
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.FramesExtractionInteractor
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.TrimVideoInteractor
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.UploadCyraNexInteractor
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.model.CyraNexUploadStatus
import video.VideoBootstrap

/**
 * The video crop screen: reads the chosen video, checks it against the avatar limits (a failing
 * video opens the preconditions screen instead), makes the timeline frames, then cuts the chosen
 * part, uploads it with the crop frame and polls the server until the avatar is made.
 */
class CropVideoViewModel(
    private val bloggerId: String,
    private val bootstrap: VideoBootstrap,
    private val videoUri: Uri,
    private val router: DefaultsHolder,
    private val uploadInteractor: UploadCyraNexInteractor,
    private val framesInteractor: FramesExtractionInteractor,
    private val trimInteractor: TrimVideoInteractor,
    private val videoUploadFailures: VideoUploadFailures,
    private val resources: ColorResolver,
    private val analytics: Analytics,
    private val context: Context,
) : ViewModel() {

    /**
     * Stays open for the view model's whole life because frame generation reads from it. It is
     * released only in onCleared.
     */
    private val retriever = MediaMetadataRetriever()
    private val durationMs: Long
    private val videoSize: Size
    private var selectedParams: TimelineParam? = null
    /**
     * Stays empty until trimAndUpload first runs, so calling retry before that does nothing.
     */
    private var retryAction: () -> Unit = {}

    /**
     * Starts as Success so no loading shows before an upload. The callbacks update it with
     * postValue, which may be called from any thread.
     */
    val status = MutableLiveData<Status>(Status.Success)
    val frames: LiveData<List<Bitmap>> = MutableLiveData()
    val errorMessage = SingleEventLiveData<String>()
    val uploadFinished = SingleEventLiveData<Unit>()

    init {
        // An unreadable uri makes setDataSource throw; the failure is caught, and every metadata
        // value then reads as 0, as do missing or non-numeric values, so the size check below
        // fails.
        val readable = runCatching { retriever.setDataSource(context, videoUri) }.isSuccess
        fun metadata(key: Int) = if (readable) retriever.extractMetadata(key)?.toLongOrNull() ?: 0L else 0L
        durationMs = metadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val width = metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
        val height = metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
        // The crop frame is taken from the picture as it is shown, so a rotated video swaps sides.
        val rotated = metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) % 180 == 90L
        // For example, a 1920x1080 video with rotation 90 or 270 gives 1080x1920, while rotation
        // 180 keeps 1920x1080.
        videoSize = if (rotated) Size(height, width) else Size(width, height)
        // Runs during construction, so the screen may be replaced before the view reads any value.
        checkPreconditions()
    }

    private fun checkPreconditions() {
        val lengthFailure = durationMs < bootstrap.minDurationMs
        val sizeFailure = videoSize.width <= 0 || videoSize.height <= 0
        // Any failure replaces this screen with the preconditions screen carrying the failure
        // list; a passing video changes nothing.
        if (lengthFailure || sizeFailure) {
            val failures = videoUploadFailures.buildVideoFailures(lengthFailure, false, sizeFailure)
            router.replaceScreen(
                AvatarFlowNavigator.createPreconditionsScreen(
                    resources.getString(R.string.error_dialog_something_goes_wrong),
                    failures
                )
            )
        }
    }

    fun getDurationMs(): Long = durationMs

    fun getVideoSize(): Size = videoSize

    fun getSelectedParams(): TimelineParam? = selectedParams

    /**
     * The timeline's cells cover the whole video, one frame each.
     */
    fun selectParams(param: TimelineParam) {
        selectedParams = param
        // Without a known length no frames are made, though the choice is still stored. For
        // example, 30000 ms with 10 cells passes 3000 ms as the step.
        if (durationMs <= 0L) return
        // The cast works because frames is created as a MutableLiveData, and the interactor fills
        // it with the bitmaps.
        framesInteractor.generateFrames(
            retriever,
            durationMs / param.framesCount,
            param,
            frames as MutableLiveData<List<Bitmap>>
        )
    }

    /**
     * Cuts the video between the bounds (ms) and uploads it with the crop frame in video pixels.
     */
    fun trimAndUpload(cropRect: AvatarCropRect, startMs: Long, endMs: Long) {
        // The closure keeps the same crop and bounds, so retry repeats exactly this cut, starting
        // again from trimming.
        retryAction = { trimAndUpload(cropRect, startMs, endMs) }
        // This is set with value, so trimAndUpload must be called on the main thread.
        status.value = Status.Loading
        val output = File(context.cacheDir, TRIMMED_FILE_NAME)
        trimInteractor.trimVideo(context, videoUri, startMs, endMs, output) { result ->
            result.onSuccess { file ->
                upload(file, CyraNexParams(cropRect.x, cropRect.y, cropRect.width, cropRect.height))
            }.onFailure { error -> showFailure(error.message) }
        }
    }

    private fun upload(file: File, params: CyraNexParams) {
        uploadInteractor.uploadCyraNex(bloggerId, file, params) { response ->
            val created = response.data
            // An error status is checked before the data, and a response without data also counts
            // as a failure.
            when {
                response.status is Status.Error -> showFailure((response.status as Status.Error).message)
                created == null -> showFailure(null)
                else -> checkState(created.avatarId, created.secondsOfDelay)
            }
        }
    }

    /**
     * The server makes the avatar in the background; its state is asked again after the delay it
     * gives until it is done or has failed.
     */
    private fun checkState(avatarId: String, delaySeconds: Int) {
        uploadInteractor.checkUploadingStateWithDelay(bloggerId, avatarId, delaySeconds) { response ->
            val state: CyraNexUploadState? = response.data
            when {
                response.status is Status.Error -> showFailure((response.status as Status.Error).message)
                state == null -> showFailure(null)
                // Still in progress, so the state is asked for again after the new delay the
                // server gives. Polling goes on for as long as the server answers INIT.
                state.status == CyraNexUploadStatus.INIT -> checkState(avatarId, state.delay)
                state.status == CyraNexUploadStatus.SUCCESS -> {
                    status.postValue(Status.Success)
                    uploadFinished.postValue(Unit)
                    analytics.trackEvent(UploadUserVideoEvent())
                }
                else -> {
                    // The server refused the video: trying the same cut again would not help.
                    status.postValue(Status.Success)
                    // The server's text goes out through errorMessage rather than status, so this
                    // case never sets status to Error.
                    errorMessage.postValue(state.errorText)
                }
            }
        }
    }

    private fun showFailure(message: String?) {
        // The first Error argument is always null here, and message is also null when the response
        // carried no data.
        status.postValue(Status.Error(null, message))
    }

    fun retry() {
        retryAction()
    }

    fun cancelWork() {
        trimInteractor.cancelTrimming()
        uploadInteractor.cancelUpload()
        // Reset here so no loading stays shown. Setting value needs the main thread.
        status.value = Status.Success
    }

    fun goBack() {
        router.goBack()
    }

    fun onBackPressed() {
        cancelWork()
        goBack()
    }

    override fun onCleared() {
        trimInteractor.cancelTrimming()
        uploadInteractor.cancelUpload()
        framesInteractor.cancelGeneration()
        // Released after frame generation is cancelled, since generation reads from this
        // retriever.
        retriever.release()
        super.onCleared()
    }

    private companion object {
        const val TRIMMED_FILE_NAME = "video_avatar.mp4"
    }

    interface Factory {
        /**
         * Takes only the per-screen values; the remaining constructor parameters are not part of
         * it.
         */
        fun create(bloggerId: String, bootstrap: VideoBootstrap, videoUri: Uri): CropVideoViewModel
    }
}
