/*
 * Declares the comment operations as suspend functions, so every call must run inside a coroutine.
 * Reads return pages keyed by review or comment id, and writes return the server's answer model.
 * Only editComment wraps its answer in DataWrapper.
 */
package repository

import app.comments.CommentAnswersPage
import app.comments.CommentsBootstrap
import app.comments.CommentsCountInfo
import app.comments.CommentsPage
import app.comments.LikeCommentInfo
import app.comments.NewAnswerInfo
import app.comments.NewCommentInfo
import ru.meltenex.sunlight.network.model.DataWrapper

/**
 * The video review comments as the comment interactors ask for them; the data layer's
 * CommentVideoReviewRepositoryImpl answers them from the comments API.
 */
interface CommentRepository {
    /**
     * Both load methods take an optional, nullable map of URL parameters besides the id. The
     * create methods take only the id and the text.
     */
    suspend fun loadComments(reviewId: String, urlParams: Map<String, String>?): CommentsPage

    suspend fun loadAnswers(commentId: String, urlParams: Map<String, String>?): CommentAnswersPage

    suspend fun createComments(reviewId: String, comment: String): NewCommentInfo

    suspend fun createAnswer(commentId: String, comment: String): NewAnswerInfo

    suspend fun editComment(commentId: String, newComment: String): DataWrapper<Unit>

    suspend fun deleteComment(commentId: String): CommentsBootstrap

    suspend fun likeComment(commentId: String): LikeCommentInfo

    suspend fun unlikeComment(commentId: String): LikeCommentInfo

    suspend fun getCommentsCount(reviewId: String): CommentsCountInfo
}
