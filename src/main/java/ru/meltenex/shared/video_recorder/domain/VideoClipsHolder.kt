/*
 * Keeps the ordered list of accepted clips and measures it against the recording length from
 * SwitchLengthDelegate. validateAndAddClip runs VideoValidator. On success it may pad the clip's
 * duration, appends the clip and publishes a copy of the deque to clipsFlow. On failure it deletes
 * the file and sends the error to errorsFlow. removeLast and deleteAll run on the IO scope, delete
 * the files and re-publish. Changes to the deque lock on the holder itself.
 */
package ru.meltenex.shared.video_recorder.domain

import dispatchers.DispatchersProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import model.VideoClip
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.SwitchLengthDelegate

class VideoClipsHolder(
    dispatchersProvider: DispatchersProvider,
    private val videoValidator: VideoValidator,
    private val videoRecorderSwitchLengthDelegate: SwitchLengthDelegate,
) {

    private val clipsState: MutableStateFlow<List<VideoClip>> = MutableStateFlow(emptyList())
    /**
     * With no replay or buffer, an error emitted while nobody collects is dropped.
     */
    private val errors: MutableSharedFlow<VideoValidator.ValidationError> = MutableSharedFlow()
    /**
     * The source of truth. clipsState only ever receives copies of it.
     */
    private val clips = ArrayDeque<VideoClip>()

    /**
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val scope = CoroutineScope(dispatchersProvider.io + SupervisorJob())


    val clipsFlow: Flow<List<VideoClip>>
        get() = clipsState

    val errorsFlow: Flow<VideoValidator.ValidationError>
        get() = errors

    private suspend fun addClip(part: VideoClip) {
        synchronized(this) { clips.add(part) }
        emitClips(clips)
    }

    // Returns the time that would be left after the clip if it is too short to record, otherwise 0
    private fun ensureLengthForRemainingTime(duration: Int): Int {
        // Example: length 15000 and clips totalling 12000 leave 3000. A 2700 clip leaves 300,
        // which is at most 500, so 300 is returned. A 2000 clip leaves 1000, so 0 is returned. A
        // clip longer than the remaining time gives a negative result.
        val remaining = (getRemainingDuration() - duration)

        return if (remaining > MINIMAL_LENGTH) {
            0
        } else {
            remaining
        }
    }

    private fun calculateTotalClipDuration(): Int {
        return clips.sumOf(VideoClip::duration)
    }

    private fun correctValidationResult(validationResult: VideoValidator.ValidationResult.Success): VideoClip {
        val duration = validationResult.clip.duration
        val clip = validationResult.clip
        val remainingAfter = ensureLengthForRemainingTime(duration)

        // The clip absorbs a leftover too short to use, so the total reaches the limit exactly:
        // 12000 + 2700 + 300 = 15000. Negative results are ignored here.
        return if (remainingAfter > 0) {
            clip.copy(duration = clip.duration + remainingAfter)
        } else {
            clip
        }
    }

    private suspend fun emitClips(clips: List<VideoClip>) {
        // toList hands collectors a snapshot. StateFlow skips a list equal to the one it already
        // holds.
        clipsState.emit(clips.toList())
    }

    fun deleteAll() {
        scope.launch {
            // Every clip matches, so each file is deleted and the deque is emptied; the empty list
            // is emitted, so the recorder no longer shows them.
            synchronized(this@VideoClipsHolder) {
                clips.removeAll { clip ->
                    clip.file.delete()
                    true
                }
            }
            emitClips(clips)
        }
    }

    fun getRemainingDuration(): Int {
        // Never negative, even when the clips together exceed the recording length.
        return (videoRecorderSwitchLengthDelegate.getRecordingLength() - calculateTotalClipDuration()).coerceAtLeast(0)
    }

    fun isEmpty() = clips.isEmpty()

    fun removeLast() {
        scope.launch {
            // Only the removal is locked. On an empty deque nothing is deleted, but the list is
            // still emitted.
            synchronized(this@VideoClipsHolder) { clips.removeLastOrNull() }?.apply {
                file?.delete()
            }
            emitClips(clips)
        }
    }

    suspend fun validateAndAddClip(file: File) {
        if (Logger.loggerCount() > 0) {
            Logger.e(null, "Video submitted - $file")
        }
        // validate is not suspending, so it runs on the caller's context, not on scope.
        when (val result = videoValidator.validate(file)) {
            is VideoValidator.ValidationResult.Success -> {
                addClip(correctValidationResult(result))
            }

            is VideoValidator.ValidationResult.Failure -> {
                // Rejected files are removed from disk before the error is reported.
                file.delete()
                errors.emit(result.error)
            }
        }
    }

    companion object {

        private const val MINIMAL_LENGTH = 500
    }
}
