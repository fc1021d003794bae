/*
 * Holds what one video preview needs: navigation data, remote and local image sources (either may
 * be null), style, an optional plate, duration text, a retry flag and upload state.
 */
package uservideo

import app.model.selection.UserVideoNavigationData
import ru.meltenex.shared.video_recorder.worker.WorkState
import ru.meltenex.sunlight.user_profile_impl.domain.model.videos.VideoPreviewStyle

data class UserVideoPreview(
    val data: UserVideoNavigationData,
    val previewUrl: String?,
    val localImagePath: String?,
    val style: VideoPreviewStyle,
    val plate: VideoPreviewPlate?,
    val duration: String,
    val isLocalVideo: Boolean,
    val showRetry: Boolean,
    val uploadState: WorkState?
)
