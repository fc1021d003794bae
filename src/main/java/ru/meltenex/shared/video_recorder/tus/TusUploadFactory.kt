/*
 * Wraps a file as a tus upload and attaches the given video metadata entries through the
 * addMetadata extension.
 */
package ru.meltenex.shared.video_recorder.tus

import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadMetadata
import ru.meltenex.shared.video_recorder.extension.addMetadata
import io.tus.java.client.TusUpload as UploadParams
import java.io.File

class TusUploadFactory {

    fun createUpload(file: File, meta: List<VideoUploadMetadata>): UploadParams =
        UploadParams(file).apply { addMetadata(meta) }

}
