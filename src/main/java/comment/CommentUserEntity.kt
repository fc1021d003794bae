/*
 * Describes a comment's author from JSON. Avatar, marker icon and note may be null, while the
 * blogger profile is declared non-null.
 */
package comment

import com.google.gson.annotations.SerializedName

data class CommentUserEntity(
    @SerializedName("id") val id: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("avatar") val avatar: ImageEntity?,
    @SerializedName("marker_icon") val markerIcon: ImageEntity?,
    @SerializedName("note") val note: CommentNoteEntity?,
    @SerializedName("blogger_profile") val bloggerProfile: BloggerProfileEntity,
)
