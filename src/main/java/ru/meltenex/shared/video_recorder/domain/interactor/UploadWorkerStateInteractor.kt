package ru.meltenex.shared.video_recorder.domain.interactor

import androidx.work.WorkInfo
import androidx.work.WorkManager
import ru.meltenex.shared.video_recorder.extension.await

/**
 * Отвечает за учёт состояния выполняемой работы
 */
class UploadWorkerStateInteractor(
    private val workManager: WorkManager,
    private val workName: String
) {
    /**
     * Any work of the queue counts (the uploads are appended to one unique work, which keeps its finished ones for a
     * while); no work info at all counts as not running.
     */
    suspend fun isRunningOrScheduled(): Boolean{
        val workInfos: List<WorkInfo> = workManager.getWorkInfosForUniqueWork(workName).await()

        return workInfos.any { it.state == WorkInfo.State.ENQUEUED
                || it.state == WorkInfo.State.RUNNING }
    }
}
