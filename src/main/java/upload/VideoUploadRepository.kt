package upload

import app.model.selection.UserVideoNavigationData
import app.profile.preview.UserVideoPreviewsResponse
import ru.meltenex.sunlight.user_profile_impl.data.model.response.videos.VideoStyleResponse
import ru.meltenex.sunlight.user_profile_impl.domain.model.videos.VideoPreviewPlateStyle
import ru.meltenex.sunlight.user_profile_impl.domain.model.videos.VideoPreviewStyle
import uservideo.UserVideoPreview
import uservideo.UserVideos
import uservideo.VideoPreviewPlate

/**
 * Maps a page of the user's videos from the server to [UserVideos]: one preview per answer row,
 * none of them uploading yet; a row without a style shows unblurred.
 */
class VideoUploadRepository {

    internal fun map(data: UserVideoPreviewsResponse): UserVideos = UserVideos(
        reviews = data.previews.orEmpty().map { preview ->
            UserVideoPreview(
                data = UserVideoNavigationData(preview.id, preview.urlParams),
                previewUrl = preview.image?.url,
                localImagePath = null,
                style = if (preview.style == VideoStyleResponse.BLURRED) VideoPreviewStyle.BLURRED else VideoPreviewStyle.DEFAULT,
                plate = preview.plate?.let { VideoPreviewPlate(VideoPreviewPlateStyle.valueOf(it.style.name), it.label, it.retryLabel) },
                duration = preview.duration.orEmpty(),
                isLocalVideo = preview.tryLocal,
                showRetry = false,
                uploadState = null,
            )
        },
        paging = data.pagination,
    )
}
