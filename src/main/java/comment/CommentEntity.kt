package comment

import R6.c_2

/**
 * Nullable button labels mean the action is absent for this comment; answers holds reply
 * pagination, and pinned embeds nested CommentEntity replies recursively.
 */
data class CommentEntity(
    @c_2("id") val id: String,
    @c_2("user") val user: CommentUserEntity,
    @c_2("text") val text: String,
    @c_2("created_at") val createdAt: String,
    @c_2("replied_to") val repliedTo: FieldLabelEntity?,
    @c_2("reply_button") val replyButton: FieldLabelEntity?,
    @c_2("delete_button") val deleteButton: FieldLabelEntity?,
    @c_2("edit_button") val editButton: FieldLabelEntity?,
    @c_2("edited") val edited: FieldLabelEntity?,
    @c_2("is_liked") val isLiked: Boolean,
    @c_2("likes_label") val likesLabel: String?,
    @c_2("answers") val answers: PaginationParamsEntity?,
    @c_2("pinned") val pinned: PinnedEntity?,
    @c_2("links") val links: Map<String, LinksEntity>?,
)
