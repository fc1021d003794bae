/*
 * Supplies the transcoded video for a clip: loads the clip's source files, reports the first to
 * the caller, and transcodes them into the cached result file unless the cache already holds it.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import dispatchers.DispatchersProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.storage.ClipCache
import app.storage.UserFileStorage
import ru.meltenex.shared.video_recorder.converter.Transcoder
import ru.meltenex.shared.video_recorder.domain.interactor.GetClipFilesInteractor

class UploadWorkerTranscodeDelegate(
    private val dispatchersProvider: DispatchersProvider,
    private val resultVideoFileRepository: ClipCache,
    private val filesRepository: UserFileStorage,
    private val videoConverter: Transcoder,
    private val getClipFilesInteractor: GetClipFilesInteractor
) : ClipFileProvider {
    override suspend fun getClipFile(
        scope: CoroutineScope,
        clipId: String,
        fileFound: (File) -> Unit
    ): File {
        val files = getClipFilesInteractor.getClipFiles(clipId)

        // Checked once up front; when true, the existing result file is returned without
        // transcoding.
        val hasClip = resultVideoFileRepository.hasClip(clipId)
        val resultFile = resultVideoFileRepository.getClipFile(clipId)

        // Invoked before transcoding starts; files.first() throws if the clip has no files.
        fileFound(files.first())

        if (!hasClip) {
            withContext(dispatchersProvider.io()) {
                // Runs on the io dispatcher and suspends getClipFile until transcode returns.
                videoConverter.transcode(
                    scope = scope,
                    clips = files,
                    intermediateDirectory = filesRepository.getClipFile(clipId),
                    destinationFile = resultFile
                )
            }
        }

        return resultFile
    }

}
