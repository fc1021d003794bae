/*
 * Builds a VideoClip from the file's measured duration, then checks through VideoFileInspector
 * that the clip has a video track and is fragmentable. It returns Success with the clip, or
 * Failure with GenericError. Anything thrown, including while measuring the duration, becomes a
 * Failure. Only the integrity check and thrown errors are reported to the analytics tracker.
 */
package ru.meltenex.shared.video_recorder.domain

import app.videorecorder.analytics.VideoRecorderTracker
import java.io.File
import logging.Logger
import model.VideoClip
import ru.meltenex.shared.video_recorder.util.VideoFileInspector

class VideoValidator(
    private val videoUtils: VideoFileInspector,
    private val analyticsTracker: VideoRecorderTracker
) {

    fun validate(file: File): ValidationResult {
        return try {
            val clip = VideoClip(file = file, duration = videoUtils.getFileDurationMs(file))
            if (Logger.loggerCount() > 0) {
                Logger.e(null, "Validating clip $clip")
            }
            if (!videoUtils.hasVideoTrack(clip.file)) {
                if (Logger.loggerCount() > 0) {
                    Logger.d(null, "File validation failed")
                }
                // This early return happens inside try, so it is not tracked as a validator
                // failure.
                return ValidationResult.Failure(ValidationError.GenericError)
            }
            if (!videoUtils.isFragmentable(clip)) {
                if (Logger.loggerCount() > 0) {
                    Logger.d(null, "Clip integrity validation failed")
                }
                analyticsTracker.trackClipIntegrityFailure(clip)
                return ValidationResult.Failure(ValidationError.GenericError)
            }
            if (Logger.loggerCount() > 0) {
                Logger.e(null, "Clip validated")
            }
            ValidationResult.Success(clip)
        } catch (e: Throwable) {
            if (Logger.loggerCount() > 0) {
                Logger.d(e, "Clip validation failed")
            }
            analyticsTracker.trackValidatorFailure(e)
            ValidationResult.Failure(ValidationError.GenericError)
        }
    }

    /**
     * There is only one error kind, so callers cannot tell the causes apart.
     */
    sealed class ValidationError {
        object GenericError : ValidationError()
    }

    sealed class ValidationResult {
        data class Success(val clip: VideoClip) : ValidationResult()
        data class Failure(val error: ValidationError) : ValidationResult()
    }
}
