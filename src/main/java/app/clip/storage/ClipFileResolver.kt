/*
 * Implements ClipCache over UserFileStorage, treating the storage's newest preview video for a
 * clip as the cached clip.
 */
package app.clip.storage

import app.storage.ClipCache
import app.storage.UserFileStorage
import java.io.File

class ClipFileResolver(private val filesRepository: UserFileStorage) : ClipCache {
    override fun getClipFile(clipId: String): File {
        // When no preview video exists, the repository's output file is returned instead, and
        // hasClip still reports false.
        return findVideoFile(clipId) ?: filesRepository.getClipOutputFile(clipId)
    }

    override fun hasClip(clipId: String): Boolean {
        return findVideoFile(clipId) != null
    }

    private fun findVideoFile(clipId: String): File? {
        return filesRepository.getClipPreviewFile(clipId)
    }
}
