/*
 * Reports a clip's upload outcome by looking for its id in two string sets held in
 * SharedPreferences.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import android.content.SharedPreferences
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadingResult

class UploadingResultProvider(
    private val prefs: SharedPreferences
) {
    private fun SharedPreferences.containsClipId(key: String, clipId: String): Boolean {
        val clipIds = getStringSet(key, emptySet()).orEmpty()
        // The match is by substring, so an entry that is the id plus a suffix still counts.
        return clipIds.firstOrNull { it.contains(clipId) } != null
    }

    fun getUploadingResult(clipId: String): VideoUploadingResult {
        // Success is checked first, so a clip found in both sets reports SUCCESS; if it is in
        // neither set, the result is NONE.
        return when {
            prefs.containsClipId("success_uploaded_videos", clipId) -> VideoUploadingResult.SUCCESS
            prefs.containsClipId("failure_uploaded_videos", clipId) -> VideoUploadingResult.FAILURE
            else -> VideoUploadingResult.NONE
        }
    }
}
