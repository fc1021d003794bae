/*
 * Builds upload jobs for UploadWorker and queues them under one unique work name, so uploads of
 * different clips run one after another. Both public methods share the same input-building and
 * enqueue steps and differ only in the attempt offset: enqueueUpload derives it from a stored
 * per-clip value.
 */
package ru.meltenex.shared.video_recorder.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import recorder.RecorderData
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadData
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteVideoUploadingResultByClipIdInteractor
import ru.meltenex.shared.video_recorder.util.VideoUploadDataConverter
import app.storage.UserFileStorage

class UploadWorkerScheduler(
    private val context: Context,
    private val converter: VideoUploadDataConverter,
    private val filesRepository: UserFileStorage,
    private val deleteVideoUploadingResultByClipIdInteractor: DeleteVideoUploadingResultByClipIdInteractor,
) {
    /**
     * UploadWorker.doWork reads the attempt key back and adds its own retry count to it. Upload
     * data is stored as JSON text because Data holds only primitives and strings.
     */
    private fun buildInputData(
        clipId: String,
        uploadData: VideoUploadData,
        recorderData: RecorderData,
        successEndpoint: String,
        uploadAttemptNumber: Int,
    ): Data = workDataOf(
        "key:upload_clip_id" to clipId,
        "key:upload_data" to converter.toJson(uploadData),
        "key:upload_type" to recorderData.type.name,
        "key:upload_success" to successEndpoint,
        "key:upload_attempt_number" to uploadAttemptNumber
    )

    private fun enqueueWork(
        clipId: String,
        inputData: Data,
    ) {
        filesRepository.deleteClip(clipId)

        val workRequest = OneTimeWorkRequestBuilder<UploadWorker>()
            .setInputData(inputData)
            .addTag(clipId)
            .build()

        // APPEND_OR_REPLACE chains this request after any pending work with the same name. If that
        // chain already failed or was cancelled, it is replaced, so one failed upload does not
        // block later ones.
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            workRequest
        )
    }

    fun enqueueUpload(
        clipId: String,
        uploadData: VideoUploadData,
        recorderData: RecorderData,
        successEndpoint: String,
    ) {
        enqueueWork(
            clipId = clipId,
            inputData = buildInputData(
                clipId = clipId,
                uploadData = uploadData,
                recorderData = recorderData,
                successEndpoint = successEndpoint,
                uploadAttemptNumber = deleteVideoUploadingResultByClipIdInteractor.findFailureCode(clipId) + 1
            )
        )
    }

    // Same as enqueueUpload, but the attempt counter starts over from zero.
    fun enqueueFreshUpload(
        clipId: String,
        uploadData: VideoUploadData,
        recorderData: RecorderData,
        successEndpoint: String,
    ) {
        enqueueWork(
            clipId = clipId,
            inputData = buildInputData(
                clipId = clipId,
                uploadData = uploadData,
                recorderData = recorderData,
                successEndpoint = successEndpoint,
                uploadAttemptNumber = 0
            )
        )
    }

    companion object {
        private const val WORK_NAME = "VideoRecorderUploadWorker"
    }
}
