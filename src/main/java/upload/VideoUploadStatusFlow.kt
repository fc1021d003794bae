package upload

import uservideo.UserVideoPreview
import video.ItemPlaceholder

/**
 * Turns a user's video preview into its row in the video lists, in or out of edit mode.
 */
class VideoUploadStatusFlow {

    fun mapPreview(preview: UserVideoPreview, isEditMode: Boolean): ItemPlaceholder = ItemPlaceholder.VideoItem(
        userVideo = preview.data,
        previewUrl = preview.previewUrl,
        previewPath = preview.localImagePath,
        previewStyle = preview.style,
        plate = preview.plate,
        duration = preview.duration,
        isLocalVideo = preview.isLocalVideo,
        isUploadFailed = preview.showRetry,
        workState = preview.uploadState,
        isEditMode = isEditMode,
    )
}
