package comment

import R6.c_2

/**
 * commentCount is a String, not a number; commentMaxLen bounds comment text length.
 */
data class BootstrapEntity(
    @c_2("no_comments") val noComments: FieldLabelEntity,
    @c_2("write_comment") val writeComment: FieldLabelEntity,
    @c_2("comment_count") val commentCount: String,
    @c_2("comment_max_len") val commentMaxLen: Int,
    @c_2("avatar") val avatar: ImageEntity?,
)
