/*
 * Looks up a clip's existing preview in the getClipTempFile directory, first under the name that
 * includes the clip id, then under the unrenamed pattern name. It never creates a file and returns
 * null if neither exists.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import app.storage.UserFileStorage
import java.io.File
import ru.meltenex.shared.video_recorder.domain.interactor.CreatePreviewFileForVideoInteractor.Companion.CLIP_PREVIEW_NAME_PATTERN

class GetClipPreviewFileInteractor(private val filesRepository: UserFileStorage) {

    fun getClipPreviewFile(clipId: String): File? {
        val cacheDir = filesRepository.getClipTempFile(clipId)?.absolutePath

        // For clipId "42" this file is clip_preview_42.png.
        var previewFile = File(cacheDir.toString() + "/" + String.format(CLIP_PREVIEW_NAME_PATTERN, clipId))
        if (previewFile.exists()) {
            return previewFile
        }

        // Превью, ещё не переименованное под id клипа
        previewFile = File(cacheDir + "/" + CLIP_PREVIEW_NAME_PATTERN)
        return previewFile.takeIf { it.exists() }
    }
}
