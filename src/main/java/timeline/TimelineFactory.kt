package timeline

import model.VideoClip
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineData

/**
 * Builds the recorder's timeline from the recorded clips: their summed length and each clip's
 * length, in the clips' order.
 */
class TimelineFactory {

    operator fun invoke(clips: List<VideoClip>): VideoRecorderTimelineData = VideoRecorderTimelineData(
        totalLength = clips.sumOf { it.duration },
        clips = clips.map { it.duration }
    )
}
