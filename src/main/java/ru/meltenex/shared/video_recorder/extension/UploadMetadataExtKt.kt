/*
 * Merges metadata into a tus upload by copying its current map, or an empty one, and putting each
 * entry; a repeated key keeps the last value.
 */
package ru.meltenex.shared.video_recorder.extension

import io.tus.java.client.TusUpload as UploadParams
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadMetadata

fun UploadParams.addMetadata(meta: List<VideoUploadMetadata>) {
    metadata = (metadata ?: emptyMap()).toMutableMap().apply {
        meta.forEach { put(it.key, it.value) }
    }
}
