/*
 * Nests full CommentEntity answers, so comments can recurse, alongside their page links.
 */
package comment

import com.google.gson.annotations.SerializedName

data class PinnedEntity(
    @SerializedName("answers") val answers: List<CommentEntity>,
    @SerializedName("pagination") val pagination: PaginationEntity
)
