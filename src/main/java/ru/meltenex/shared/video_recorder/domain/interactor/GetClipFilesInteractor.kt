package ru.meltenex.shared.video_recorder.domain.interactor

import app.storage.UserFileStorage
import java.io.File

/**
 * Интерактор для получения записанных видеороликов.
 */
class GetClipFilesInteractor(
    private val filesRepository: UserFileStorage,
    private val filterInconsistentClipsInteractor: FilterInconsistentClipsInteractor
) {

    /**
     * Получает записанные на текущий момент клипы.
     *
     * @param clipId Позволяет получить файл одного конкретного клипа.
     */
    fun getClipFiles(clipId: String? = null): List<File> {
        // A null clipId lists all clips.
        val files = filesRepository.listClipFiles(clipId)
        // Only files that are not empty and have a video track are returned.
        return filterInconsistentClipsInteractor.filterValidClips(files)
    }
}
