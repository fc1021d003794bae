/*
 * Upload results are kept in two SharedPreferences string sets, one for success and one for
 * failure. deleteClipUploadResult removes the clip from the success set when it is there.
 * Otherwise it falls back to findFailureCode, which drops the failure entry and parses its code.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import android.content.SharedPreferences

/**
 * Интерактор, который удаляет результат загрузки видеоролика из SharedPreferences (успех/неудача).
 */
class DeleteVideoUploadingResultByClipIdInteractor(
    private val prefs: SharedPreferences
) {

    /**
     * Находит информацию о коде ошибки загрузки видеоролика в SharedPreferences и удаляет её.
     */
    fun findFailureCode(clipId: String): Int {
        val failureStringSet = prefs.getStringSet(FAILURE_UPLOADED_VIDEOS, emptySet()) ?: return 0
        // find takes the first entry that contains the id as a substring.
        val failureClip = failureStringSet.find { it.contains(clipId) }

        if (failureClip == null) return 0
        removeClipFromStringSet(failureStringSet.toMutableSet(), FAILURE_UPLOADED_VIDEOS, failureClip)

        return try {
            // An entry "x{42}" yields 42. Text that does not parse yields 0 below, as does a clip
            // with no failure entry.
            failureClip.substringAfter('{').substringBefore('}').toInt()
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Удаляет записи о результате загрузки видеоролика из SharedPreferences.
     */
    fun deleteClipUploadResult(clipId: String) {
        val successStringSet = prefs.getStringSet(SUCCESS_UPLOADED_VIDEOS, emptySet())
        if (successStringSet != null && successStringSet.contains(clipId)) {
            removeClipFromStringSet(successStringSet.toMutableSet(), SUCCESS_UPLOADED_VIDEOS, clipId)
        } else {
            findFailureCode(clipId)
        }
    }

    private fun removeClipFromStringSet(set: MutableSet<String>,
                                        prefsKey: String,
                                        clipId: String) {
        set.remove(clipId)
        // A copy of the set is edited and then replaces the stored set, with the write done
        // asynchronously by apply.
        prefs.edit().putStringSet(prefsKey, set).apply()
    }

    private companion object {
        const val FAILURE_UPLOADED_VIDEOS = "failure_uploaded_videos"
        const val SUCCESS_UPLOADED_VIDEOS = "success_uploaded_videos"
    }
}
