package app.comments

import com.google.gson.annotations.SerializedName
import comment.BootstrapEntity
import comment.CommentEntity
import comment.PaginationEntity
import comment.PaginationParamsEntity

/** The text of a new comment or answer, as the comments API takes it. */
data class CommentRequest(
    @SerializedName("comment") val comment: String,
)

/** The new text of an edited comment. */
data class EditCommentRequest(
    @SerializedName("comment") val comment: String,
)

/** A page of a review's comments, with the labels of the comments sheet and the pages around it. */
data class CommentsResponse(
    @SerializedName("bootstrap") val bootstrap: BootstrapEntity,
    @SerializedName("comments") val comments: List<CommentEntity>,
    @SerializedName("pagination") val pagination: PaginationEntity,
)

/** A page of a comment's answers and the pages around it. */
data class AnswersResponse(
    @SerializedName("answers") val answers: List<CommentEntity>,
    @SerializedName("pagination") val pagination: PaginationEntity,
)

/** The new comment's id and the list parameters that open the page holding it. */
data class CreateCommentResponse(
    @SerializedName("id") val id: String,
    @SerializedName("url_params") val urlParams: Map<String, String>,
)

/** The new answer's id, the parameters of its answers page, that page and the sheet's new labels. */
data class CreateAnswerResponse(
    @SerializedName("id") val id: String,
    @SerializedName("url_params") val urlParams: Map<String, String>,
    @SerializedName("pagination") val pagination: PaginationParamsEntity,
    @SerializedName("bootstrap") val bootstrap: BootstrapEntity,
)

/** The sheet's labels after a delete (the count has changed). */
data class DeleteCommentResponse(
    @SerializedName("bootstrap") val bootstrap: BootstrapEntity?,
)

/** The comment's likes label after a like or unlike. */
data class LikeStatusResponse(
    @SerializedName("likes_label") val likesLabel: String?,
)

/** A review's comments count, as the label that the feed shows. */
data class CommentsCountResponse(
    @SerializedName("comments_count") val commentsCount: String,
)
