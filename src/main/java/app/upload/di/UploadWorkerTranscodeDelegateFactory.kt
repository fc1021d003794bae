/*
 * Creates the UploadWorkerTranscodeDelegate that UploadModule selects for recorded-clips data.
 */
package app.upload.di

import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerTranscodeDelegate

interface UploadWorkerTranscodeDelegateFactory {
    fun create(): UploadWorkerTranscodeDelegate
}
