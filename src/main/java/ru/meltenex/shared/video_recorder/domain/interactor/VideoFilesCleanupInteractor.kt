package ru.meltenex.shared.video_recorder.domain.interactor

import dispatchers.DispatchersProvider
import app.storage.UserFileStorage
import java.io.File
import kotlinx.coroutines.withContext

/**
 * Удаляет файлы временного хранения записей видеофайлов.
 */
class VideoFilesCleanupInteractor(
    private val dispatchersProvider: DispatchersProvider,
    private val uploadWorkerInteractor: UploadWorkerStateInteractor,
    private val videoFilesRepository: UserFileStorage,
    private val clearVideoFilesByRecorderDataInteractor: ClearVideoFilesByRecorderDataInteractor
) {

    /**
     * Очищает внутреннюю память приложения от всех видеофайлов.
     * Не удаляет файлы, если загрузка файлов находится в активной стадии и не задан ignoreWorkerStatus.
     */
    suspend fun deleteAllFiles(
        exceptionFile: File? = null,
        ignoreWorkerStatus: Boolean = false
    ) = withContext(dispatchersProvider.io()) {
        // The check runs on the IO dispatcher, like the file work that may follow it.
        val isWorkerActive = uploadWorkerInteractor.isRunningOrScheduled()
        // ignoreWorkerStatus overrides the upload check, so callers can clean up while an upload
        // is still scheduled or running.
        if (!isWorkerActive || ignoreWorkerStatus) {
            videoFilesRepository.logExceptionFile(exceptionFile)
        }
    }

    /**
     * Удаляет каталоги с файлами записи, если загрузка файлов не находится в активной стадии.
     */
    suspend fun deleteUserFiles() = withContext(dispatchersProvider.io()) {
        // Unlike deleteAllFiles, nothing can override this check: recorder files stay while an
        // upload is running or scheduled.
        val isWorkerActive = uploadWorkerInteractor.isRunningOrScheduled()
        if (!isWorkerActive) {
            // No recorder data is passed, so every recorder directory is removed.
            clearVideoFilesByRecorderDataInteractor.deleteRecorderFiles()
        }
    }
}
