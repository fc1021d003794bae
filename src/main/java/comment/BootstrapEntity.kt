/*
 * Maps the comment screen's setup JSON: labels for the empty and write states, count text, maximum
 * length and an optional avatar.
 */
package comment

import com.google.gson.annotations.SerializedName

data class BootstrapEntity(
    @SerializedName("no_comments") val noComments: FieldLabelEntity,
    @SerializedName("write_comment") val writeComment: FieldLabelEntity,
    @SerializedName("comment_count") val commentCount: String,
    @SerializedName("comment_max_len") val commentMaxLen: Int,
    @SerializedName("avatar") val avatar: ImageEntity?,
)
