package ru.meltenex.shared.video_recorder.domain.interactor

import app.storage.UserFileStorage

class DeleteClipInteractor(
    private val filesRepository: UserFileStorage,
    private val deleteVideoUploadingResultByClipIdInteractor: DeleteVideoUploadingResultByClipIdInteractor
) {

    /**
     * Полностью удаляет клип с файлами и информацией в SharedPreferences с результатом загрузки.
     */
    fun deleteClip(clipId: String){
        // Files are cleared before the stored upload result is removed.
        filesRepository.clearClipCache(clipId)
        // This removes the success entry or, failing that, the failure entry for the clip.
        deleteVideoUploadingResultByClipIdInteractor.deleteClipUploadResult(clipId)
    }
}
