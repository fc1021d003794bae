package app.privofen

import com.google.gson.annotations.SerializedName

/**
 * The review as the like and unlike calls answer it: the new label of its likes, which the feed
 * shows in place of the old one.
 */
data class ReviewData(
    @SerializedName("likes_label")
    val likesCount: String?,
)
