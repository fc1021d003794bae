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
     * Only the first work info is checked; no work info at all counts as not running.
     */
    suspend fun isRunningOrScheduled(): Boolean{
        val workInfos: List<WorkInfo> = workManager.getWorkInfosForUniqueWork(workName).await()

        val workState = workInfos.firstOrNull()?.state ?: return false
        return (workState == WorkInfo.State.ENQUEUED
                || workState == WorkInfo.State.RUNNING)
    }
}
