package app.privofen

import com.google.gson.annotations.SerializedName

/**
 * A user's other stories, as the profile stories call answers them: each with its id, its video
 * and its text.
 */
data class ProfileStoriesResponse(
    @SerializedName("items")
    val items: List<Story>?,
) {
    data class Story(
        @SerializedName("id")
        val id: String,
        @SerializedName("media")
        val media: Media,
        @SerializedName("text")
        val text: String?,
    )

    data class Media(
        @SerializedName("url")
        val url: String?,
    )
}
