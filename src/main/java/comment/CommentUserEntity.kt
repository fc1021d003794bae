package comment

import R6.c_2

/**
 * bloggerProfile is non-null here, so a payload missing it fails mapping.
 */
data class CommentUserEntity(
    @c_2("id") val id: String,
    @c_2("nickname") val nickname: String,
    @c_2("avatar") val avatar: ImageEntity?,
    @c_2("marker_icon") val markerIcon: ImageEntity?,
    @c_2("note") val note: CommentNoteEntity?,
    @c_2("blogger_profile") val bloggerProfile: BloggerProfileEntity,
)
