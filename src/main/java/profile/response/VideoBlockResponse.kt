/*
 * Gson model of the video block: a required title, plus an optional all-videos label and an
 * optional empty-state title and description.
 */
package profile.response

import com.google.gson.annotations.SerializedName

data class VideoBlockResponse(
    @SerializedName("title") val title: String,
    @SerializedName("all_videos_label") val allVideosLabel: String?,
    @SerializedName("empty_stub_title") val emptyStubTitle: String?,
    @SerializedName("empty_stub_description") val emptyStubDescription: String?
)
