package ru.meltenex.shared.video_recorder.domain.interactor

import app.videorecorder.analytics.VideoRecorderTracker
import app.storage.UserFileStorage
import java.io.File
import ru.meltenex.shared.video_recorder.domain.interactor.CreatePreviewFileForVideoInteractor.Companion.CLIP_PREVIEW_NAME_PATTERN
import ru.meltenex.shared.video_recorder.util.VideoFileInspector

class GetOrCreatePreviewFileInteractor(
    private val videoUtils: VideoFileInspector,
    private val filesRepository: UserFileStorage,
    private val analyticsTracker: VideoRecorderTracker,
    private val createPreviewFileForVideoInteractor: CreatePreviewFileForVideoInteractor
) {

    private fun findFileInDirectory(dir: File, fileName: String): File? {
        // The name may contain a literal %s, which is later replaced in renamePreviewFile.
        val stringPath = dir.absolutePath + "/" + fileName
        return File(stringPath).takeIf { it.exists() }
    }

    private fun renamePreviewFile(file: File, clipId: String): File {
        // The whole path is formatted, so the %s in the file name becomes clipId. The rest of the
        // path must contain no other % signs.
        val clipPreviewName = String.format(file.absolutePath, clipId)
        val finalFile = File(clipPreviewName)
        // The rename result is ignored. The new path is returned even if the rename fails.
        file.renameTo(finalFile)
        return finalFile
    }

    /**
     * Достаёт файл превью ([CLIP_PREVIEW_NAME_PATTERN]) для клипа и переименовывает его,
     * если он уже был создан для клипа.
     * Если такого файл превью ещё не существует, создаёт превью напрямую, учитывая переданный id клипа.
     *
     * @param file Файл для которого необходимо создать превью.
     * @param clipId Id клипа, для которого был создан файл.
     */
    fun getOrCreatePreviewFile(clipId: String, file: File): File? {
        // Non-video input returns null, even if a preview already exists.
        if (!videoUtils.isVideoFile(file)) return null

        var outputFile: File? = null
        val tempFileDir = filesRepository.getClipTempFile(clipId)

        tempFileDir?.let { tempFile ->
            val previewFile = findFileInDirectory(tempFile, CLIP_PREVIEW_NAME_PATTERN)
            // An unnamed preview from recording belongs to this clip. It is tracked here because
            // createPreviewFile skipped tracking it.
            if (previewFile != null && previewFile.exists()) {
                analyticsTracker.trackPreviewFileCreated(String.format(CLIP_PREVIEW_NAME_PATTERN, clipId))
                outputFile = renamePreviewFile(previewFile, clipId)
            }
        }

        if (outputFile == null) {
            // A preview already named after the clip is reused before a new frame is extracted.
            val existingPreviewFile = tempFileDir?.let { findFileInDirectory(it, String.format(CLIP_PREVIEW_NAME_PATTERN, clipId)) }
            // A newly created preview is named after clipId, so createPreviewFile does not track
            // it.
            outputFile = existingPreviewFile ?: createPreviewFileForVideoInteractor.createPreviewFile(file, clipId)
        }
        return outputFile
    }
}
