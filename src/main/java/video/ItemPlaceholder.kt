package video

import app.model.selection.UserVideoNavigationData
import ru.meltenex.shared.video_recorder.worker.WorkState
import ru.meltenex.sunlight.user_profile_impl.domain.model.videos.VideoPreviewStyle
import uservideo.VideoPreviewPlate

/**
 * A row of the user's video lists (the profile's video block and the videos screen).
 */
sealed class ItemPlaceholder {

    /**
     * A video preview; [previewPath] is the local file of a video that is still uploading.
     */
    data class VideoItem(
        val userVideo: UserVideoNavigationData,
        val previewUrl: String?,
        val previewPath: String?,
        val previewStyle: VideoPreviewStyle,
        val plate: VideoPreviewPlate?,
        val duration: String,
        val isLocalVideo: Boolean,
        val isUploadFailed: Boolean,
        val workState: WorkState?,
        val isEditMode: Boolean,
    ) : ItemPlaceholder()

    /** The upload tile of the profile's video block, with its label. */
    data class Title(val title: String?) : ItemPlaceholder()

    /** The upload tile of the videos screen. */
    object AddItem : ItemPlaceholder()

    /** No videos. */
    object Empty : ItemPlaceholder()

    /** A row shown before the first answer. */
    object Placeholder : ItemPlaceholder()

    /** The next page is loading. */
    object LoadingItem : ItemPlaceholder()

    /** A skeleton row while the first page loads. */
    object SkeletonItem : ItemPlaceholder()

    /** Loading failed; the row offers a retry. */
    object ErrorItem : ItemPlaceholder()
}
