/*
 * Maps each VideoValidator validation error to a localized message; the when must stay exhaustive,
 * so a new error case needs a branch here.
 */
package ru.meltenex.shared.video_recorder.util

import android.content.Context
import app.videorecorder.res.StringResources
import ru.meltenex.shared.video_recorder.domain.VideoValidator

class ValidationMessages(private val context: Context) {

    fun messageFor(error: VideoValidator.ValidationError): String = when (error) {
        VideoValidator.ValidationError.GenericError ->
            context.getString(StringResources.video_recorder__validator_error_corrupted)
    }
}
