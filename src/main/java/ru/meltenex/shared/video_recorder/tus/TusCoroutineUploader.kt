/*
 * Uploads a file to a tus server in fixed-size chunks and reports whole-number percentages through
 * a shared flow. Each call builds a fresh client and upload, then runs a TusExecutor whose attempt
 * resumes, sends chunks and posts progress until the file is sent or the scope stops. upload()
 * blocks its calling thread until the executor returns and throws when it reports failure.
 * uploadFinished is shared state that each call resets and that becomes true only when a posted
 * percentage reaches 100.
 */
package ru.meltenex.shared.video_recorder.tus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import util.MathUtils
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadData
import io.tus.java.client.TusExecutor
import io.tus.java.client.TusUploader
import io.tus.java.client.TusUpload as UploadParams
import java.io.File

class TusCoroutineUploader(
    private val tusClientFactory: TusClientFactory,
    private val tusUploadFactory: TusUploadFactory,
    private val chunkSize: Int
) {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * value emitted with no collectors is lost.
     */
    private val progressFlow = MutableSharedFlow<Int>()

    var uploadFinished = false
        private set

    fun getProgressFlow(): SharedFlow<Int> = progressFlow.asSharedFlow()

    // Blocks the uploading thread until the percentage has been emitted
    private fun TusUploader.postProgress(upload: UploadParams) {
        runBlocking {
            // Example: offset 512 of a 2048-byte file gives 25.0, which MathUtils.round turns into
            // the emitted integer.
            val progress = offset.toFloat() / upload.size * 100
            val progressPercentage = MathUtils.round(progress)
            if (progressPercentage == 100) {
                uploadFinished = true
            }
            progressFlow.emit(progressPercentage)
        }
    }

    fun upload(
        scope: CoroutineScope,
        file: File,
        data: VideoUploadData,
    ) {
        // Reset so a finished previous upload does not mark this one as done.
        uploadFinished = false
        val client = tusClientFactory.createClient(data.url)
        val upload = tusUploadFactory.createUpload(file, data.meta)

        val executor = object: TusExecutor() {

            // Sends chunks until nothing is left or the scope is cancelled
            override fun makeAttempt() {
                // Each attempt resumes at the server's offset: an uploader whose request failed can't go on.
                val uploader = client.resumeOrCreateUpload(upload)
                uploader.setChunkSize(chunkSize)
                // Progress is posted before the first chunk and after every chunk that sent bytes,
                // so the last percentage goes out before the call that sends nothing ends the
                // loop.
                do {
                    uploader.postProgress(upload)
                } while (uploader.uploadChunk() > 0 && scope.isActive)
                uploader.finish()
            }

        }
        // check throws IllegalStateException with this message when makeAttempts returns false.
        check(executor.makeAttempts()) { "Uploading failed" }
    }

}
