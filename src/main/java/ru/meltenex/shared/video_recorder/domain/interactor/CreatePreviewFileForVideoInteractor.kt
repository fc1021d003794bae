package ru.meltenex.shared.video_recorder.domain.interactor

import android.graphics.Bitmap
import app.videorecorder.analytics.VideoRecorderTracker
import logging.Logger2
import app.storage.UserFileStorage
import java.io.File
import java.io.FileOutputStream
import ru.meltenex.shared.video_recorder.util.CloseableMetadataRetriever
import ru.meltenex.shared.video_recorder.util.VideoFileInspector

/**
 * Интерактор для генерации превью файлов из видеофайлов.
 */
class CreatePreviewFileForVideoInteractor(
    private val videoUtils: VideoFileInspector,
    private val filesRepository: UserFileStorage,
    private val analyticsTracker: VideoRecorderTracker
) {

    /**
     * Создаёт файл превью в png формате для видеофайла.
     * В аналитику пишем файл только если не указали clipId.
     * @param clipId Им можно задать имя для файла.
     * @param file Файл любого формата с видео.
     * @return файл превью либо null, если указанный файл не является видеофайлом или кадр получить не удалось.
     */
    fun createPreviewFile(file: File, clipId: String? = null): File? {
        // Non-video input returns null before a retriever is created, so nothing needs releasing.
        if (!videoUtils.isVideoFile(file)) return null

        // With no clipId, the pattern keeps its literal %s. GetOrCreatePreviewFileInteractor later
        // fills it in, for example "clip_preview_%s.png" with "a1" gives "clip_preview_a1.png".
        val fileName = if (clipId.isNullOrEmpty()) CLIP_PREVIEW_NAME_PATTERN else String.format(CLIP_PREVIEW_NAME_PATTERN, clipId)
        var previewFile: File? = null
        val retriever = CloseableMetadataRetriever()
        try {
            retriever.setDataSource(file.absolutePath)
            val bitmap: Bitmap? = retriever.frameAtTime
            if (bitmap != null) {
                // The file is written only when a frame was obtained, so a failed read leaves no
                // empty png.
                val outputFile = filesRepository.getClipOutputFile(fileName)
                saveBitmap(outputFile, bitmap)

                // Only the unnamed preview is tracked here. For a named one,
                // GetOrCreatePreviewFileInteractor tracks it when it renames the file.
                if (clipId.isNullOrEmpty()) {
                    analyticsTracker.trackPreviewFileCreated(fileName)
                }
                previewFile = outputFile
            }
        } catch (e: Exception) {
            // Any failure is logged and the method returns null.
            Logger2.e(e)
        } finally {
            // The retriever is released on every path, including after an exception.
            retriever.release()
        }
        return previewFile
    }

    private fun saveBitmap(file: File, bitmap: Bitmap) {
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            // The bitmap is recycled after it is written, so callers must not use it afterwards.
            bitmap.recycle()
        }
    }

    companion object {
        const val CLIP_PREVIEW_NAME_PATTERN = "clip_preview_%s.png"
    }
}
