/*
 * Wires the upload worker. The upload type is read from WorkManager input data and converted to
 * RecorderData. That RecorderData picks which clip file provider factory to use. The TUS uploader
 * is built with the chunk size kept in the app store.
 */
package app.upload.di

import android.content.Context
import androidx.work.Data
import app.recorder.AppContainer
import recorder.RecorderData
import ru.meltenex.shared.video_recorder.dictionary.UploadType
import ru.meltenex.shared.video_recorder.tus.TusClientFactory
import ru.meltenex.shared.video_recorder.tus.TusCoroutineUploader
import ru.meltenex.shared.video_recorder.tus.TusUploadFactory
import ru.meltenex.shared.video_recorder.worker.delegate.ClipFileProvider

object UploadModule {

    fun selectDelegate(
        recorderData: RecorderData,
        prepareUserFileDelegateFactory: PrepareUserFileDelegateFactory,
        uploadWorkerTranscodeDelegateFactory: UploadWorkerTranscodeDelegateFactory
    ): ClipFileProvider = when (recorderData) {
        // Recorded-clips data goes to the transcode delegate factory, and prepare-user-file data
        // goes to the prepare-user-file factory.
        RecorderData.RecordedClipsRecorderData -> uploadWorkerTranscodeDelegateFactory.create()
        RecorderData.PrepareUserFileRecorderData -> prepareUserFileDelegateFactory.create()
    }

    fun toRecorderData(uploadType: UploadType): RecorderData =
        RecorderData.fromUploadType(uploadType)

    fun createUploader(
        context: Context,
        tusClientFactory: TusClientFactory,
        tusUploadFactory: TusUploadFactory
    ): TusCoroutineUploader = TusCoroutineUploader(
        tusClientFactory = tusClientFactory,
        tusUploadFactory = tusUploadFactory,
        // Bytes sent per chunk (one progress report each): the size the dating config stored.
        chunkSize = AppContainer.getStore(context).tusChunkSize
    )

    /**
     * A missing key and a string that is not an exact UploadType name both fall back to
     * RECORDED_FILES. valueOf is case-sensitive, and its exception is swallowed by runCatching, so
     * "recorded_files" in lowercase also yields the default.
     */
    fun readUploadType(data: Data): UploadType {
        return data.getString("key:upload_type")
            ?.let { runCatching { UploadType.valueOf(it) }.getOrNull() }
            ?: UploadType.RECORDED_FILES
    }
}
