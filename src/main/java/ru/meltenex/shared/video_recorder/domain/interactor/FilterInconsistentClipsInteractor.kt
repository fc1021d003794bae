package ru.meltenex.shared.video_recorder.domain.interactor

import java.io.File
import ru.meltenex.shared.video_recorder.util.VideoFileInspector

/**
 * Интерактор, который проверяет на валидность каждый видеоклип и отсеивает невалидные.
 */
class FilterInconsistentClipsInteractor(
    private val videoUtils: VideoFileInspector
) {

    /**
     * Empty files are dropped first, so the track check never sees a zero-length file.
     */
    fun filterValidClips(clips: List<File>): List<File> {
        return clips
            .filter { clip -> clip.length() > 0 }
            .filter { clip -> videoUtils.hasVideoTrack(clip)}
    }
}
