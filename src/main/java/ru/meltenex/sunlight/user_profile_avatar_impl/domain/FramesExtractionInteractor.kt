/*
 * Pulls evenly spaced thumbnails from a video on a background coroutine, crops each to the
 * timeline frame size and publishes a growing list to LiveData on the main dispatcher.
 * generateFrames cancels any running job first, so only one extraction is live at a time. Errors
 * go to ExceptionHandler for logging, and the SupervisorJob keeps the scope usable after a failed
 * run.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import avatar.upload.TimelineParam
import dispatchers.DispatchersProvider
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media2.BitmapCropper
import ru.meltenex.sunlight.Logger2

class FramesExtractionInteractor(
    private val dispatchersProvider: DispatchersProvider
) {

    private var generateJob: Job? = null
    private val scope = CoroutineScope(dispatchersProvider.default + SupervisorJob())
    private val exceptionHandler = ExceptionHandler()

    /**
     * OPTION_CLOSEST_SYNC returns the nearest sync frame rather than the exact time, and the
     * result may be null.
     */
    private fun extractFrame(retriever: MediaMetadataRetriever, frameTimeUs: Long): Bitmap? =
        retriever.getFrameAtTime(frameTimeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)

    fun cancelGeneration() {
        if (generateJob?.isActive == true) {
            generateJob?.cancel()
            generateJob = null
        }
    }

    fun generateFrames(
        retriever: MediaMetadataRetriever,
        frameDurationMs: Long,
        param: TimelineParam,
        framesLiveData: MutableLiveData<List<Bitmap>>
    ) {
        cancelGeneration()
        generateJob = scope.launch(exceptionHandler) {
            // Frame 0 sets the cropper's source size and, once cropped, fills every slot as a
            // placeholder; without it the run aborts.
            val frame = extractFrame(retriever, 0) ?: throw IOException("frame[0] == null")

            val cropper = BitmapCropper(
                frame.width,
                frame.height,
                param.frameWidthPx,
                param.frameHeightPx
            )
            val stubWhite = cropper.crop(frame)
            val frames = MutableList(param.framesCount) { stubWhite }

            for (i in 1 until param.framesCount) {
                // Converts to microseconds: with frameDurationMs 500 and i 3 this is 1,500,000.
                val frameTimeUs = frameDurationMs * i * 1000L
                // A missing frame leaves the placeholder in its slot.
                val frame = extractFrame(retriever, frameTimeUs) ?: continue
                frames[i] = cropper.crop(frame)
                // A fresh copy is made each step, so observers never hold the list that is still
                // being filled.
                val newListOfFrames = ArrayList<Bitmap>(param.framesCount).apply {
                    addAll(frames)
                }
                // LiveData.value must be set on the main thread.
                withContext(dispatchersProvider.main) {
                    framesLiveData.value = newListOfFrames
                }
            }
        }
    }

    class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Logger2.logException("TrimVideoInteractor", exception)
        }
    }

    companion object
}
