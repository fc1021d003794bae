/*
 * Maps one comment from JSON through Gson annotations. It nests the author, optional button
 * labels, reply pagination, pinned answers and string-keyed link targets.
 */
package comment

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and does not enforce Kotlin nullability, so a key missing from
 * the JSON can leave a non-null property such as text null at runtime.
 */
data class CommentEntity(
    @SerializedName("id") val id: String,
    @SerializedName("user") val user: CommentUserEntity,
    @SerializedName("text") val text: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("replied_to") val repliedTo: FieldLabelEntity?,
    @SerializedName("reply_button") val replyButton: FieldLabelEntity?,
    @SerializedName("delete_button") val deleteButton: FieldLabelEntity?,
    @SerializedName("edit_button") val editButton: FieldLabelEntity?,
    @SerializedName("edited") val edited: FieldLabelEntity?,
    @SerializedName("is_liked") val isLiked: Boolean,
    @SerializedName("likes_label") val likesLabel: String?,
    @SerializedName("answers") val answers: PaginationParamsEntity?,
    @SerializedName("pinned") val pinned: PinnedEntity?,
    @SerializedName("links") val links: Map<String, LinksEntity>?,
)
