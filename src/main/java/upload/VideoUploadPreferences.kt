/*
 * Keeps two string sets in SharedPreferences through BasePreferences delegates, stored under
 * separate success and failure keys. Each set reads as an empty set until it is written.
 */
package upload

import android.content.SharedPreferences
import preferences.delegate.BasePreferences

class VideoUploadPreferences(
    sharedPreferences: SharedPreferences,
) : BasePreferences(sharedPreferences) {

    var successUploadedVideos: Set<String>? by stringSetPreference(
        key = "success_uploaded_videos",
        defaultValue = emptySet()
    )

    var failureUploadedVideos: Set<String>? by stringSetPreference(
        key = "failure_uploaded_videos",
        defaultValue = emptySet()
    )
}
