package app.provider

import androidx.work.Data
import androidx.work.workDataOf

/**
 * Transcoding/upload progress data factory for background work.
 */
class ProgressDataFactory : ProgressDataProvider {

    // Once the upload has started, transcoding counts as complete; the result is the mean of both stages.
    private fun computeProgress(transcodeProgress: Int?, uploadProgress: Int?) = (run {
        // A non-null upload overrides transcode with 100. Transcode 40, upload null gives (40+0)/2
        // = 20; transcode 40, upload 30 gives (100+30)/2 = 65.
        val transcodingProgress = 100.takeIf { uploadProgress != null } ?: transcodeProgress
        (transcodingProgress ?: 0) + (uploadProgress ?: 0)
    }).div(2)

    override fun buildProgressData(
        transcodeProgress: Int?,
        uploadProgress: Int?
    ): Data {
        // Integer division truncates, so transcode 100 with upload 1 gives 50.
        val progress = computeProgress(transcodeProgress, uploadProgress)
        return workDataOf(PROGRESS_KEY to progress)
    }

    companion object {
        private const val PROGRESS_KEY = "key:progress"
    }
}
