/*
 * Contract that resolves a clip id to its file and also hands that file to a callback.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import java.io.File
import kotlinx.coroutines.CoroutineScope

interface ClipFileProvider {
    suspend fun getClipFile(scope: CoroutineScope, clipId: String, fileFound: (File) -> Unit): File
}
