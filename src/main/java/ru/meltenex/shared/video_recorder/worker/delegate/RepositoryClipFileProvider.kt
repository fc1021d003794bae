/*
 * Looks the clip up in user file storage, passes the file to the callback, then returns the same
 * file; the coroutine scope argument is not used.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import app.storage.UserFileStorage
import java.io.File
import kotlinx.coroutines.CoroutineScope

class RepositoryClipFileProvider(private val filesRepository: UserFileStorage) : ClipFileProvider {
    override suspend fun getClipFile(scope: CoroutineScope, clipId: String, fileFound: (File) -> Unit): File {
        // Throws IllegalArgumentException when storage has no file for the id, so the callback
        // never runs in that case.
        val clipFile = requireNotNull(filesRepository.getUserVideoFile(clipId))
        fileFound.invoke(clipFile)
        return clipFile
    }
}
