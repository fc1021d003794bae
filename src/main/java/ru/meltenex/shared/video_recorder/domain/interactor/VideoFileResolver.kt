/*
 * Chooses one file for a clip: a non-empty preview, else the first listed clip part, else the user
 * video, else null.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import app.storage.UserFileStorage
import java.io.File

class VideoFileResolver(
    private val filesRepository: UserFileStorage
) {
    private fun findClipFile(clipId: String): File? {
        return filesRepository.listClipFiles(clipId).firstOrNull()
    }

    private fun getCompressedFile(clipId: String): File? {
        return filesRepository.getClipPreviewFile(clipId)
    }

    private fun getVideoFile(clipId: String): File? {
        return filesRepository.getUserVideoFile(clipId)
    }

    /**
     * A null preview passes takeIf (null != 0L) and ?: moves on; File.length() returns 0 for an
     * empty or missing file, which also falls through.
     */
    fun resolveVideoFile(clipId: String): File? =
        getCompressedFile(clipId)
            .takeIf { it?.length() != 0L } ?: findClipFile(clipId) ?: getVideoFile(clipId)
}
