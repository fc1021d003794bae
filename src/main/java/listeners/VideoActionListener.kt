package listeners

import android.os.Parcelable
import app.model.selection.UserVideoNavigationData

/**
 * What the user's video rows report: record a new video, open one, delete one, retry an upload,
 * open the videos screen; and the scroll state of the profile's video block.
 */
interface VideoActionListener {

    fun getVideosScrollKey(): String?

    fun saveScrollState(position: Int, scrollState: Parcelable?)

    fun getScrollState(position: Int): Parcelable?

    fun onRecordVideoClick()

    fun onVideoReviewCreated(data: UserVideoNavigationData)

    fun onVideoPreviewClick()

    fun onVideoDeleteClick(videoId: String)

    fun onRetryUploadVideoClick(clipId: String)
}
