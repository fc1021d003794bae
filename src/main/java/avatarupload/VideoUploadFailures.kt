/*
 * Builds localized failure entries for the checks a video must pass before upload.
 */
package avatarupload

import app.resources12.StringResources
import app.resources16.ColorResolver
import avatar.upload.PreconditionData

class VideoUploadFailures(
    private val resourceProvider: ColorResolver
) {
    fun buildVideoFailures(
        videoLengthFailure: Boolean,
        videoRatioFailure: Boolean,
        videoSizeFailure: Boolean
    ) : ArrayList<PreconditionData> {
        // Always returns three entries in the fixed order length, ratio, size. Each pairs its flag
        // with the matching string fetched through resourceProvider.
        return arrayListOf(
            PreconditionData(videoLengthFailure, resourceProvider.getString(StringResources.user_avatar__upload_video_failure_length)),
            PreconditionData(videoRatioFailure, resourceProvider.getString(StringResources.user_avatar__upload_video_failure_ratio)),
            PreconditionData(videoSizeFailure, resourceProvider.getString(StringResources.user_avatar__upload_video_failure_size))
        )
    }
}
