/*
 * Retrofit description of the comments service: listing, counting, creating, editing, deleting and
 * liking comments, and listing and creating answers. Every path lacks a leading slash, so Retrofit
 * resolves each one relative to the base URL's path. Each suspend call returns a Result2 around a
 * BaseResponse.
 */
package app.reviews

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

import app.comments.AnswersResponse
import app.comments.CommentRequest
import app.comments.CommentsCountResponse
import app.comments.CommentsResponse
import app.comments.CreateAnswerResponse
import app.comments.CreateCommentResponse
import app.comments.DeleteCommentResponse
import app.comments.EditCommentRequest
import app.comments.LikeStatusResponse

import app.result.Result2
import ru.meltenex.sunlight.network.model.BaseResponse

interface PrivoFenCommentsRestApi {
    /**
     * The type defaults to "clip" but comes before required parameters, so callers that omit it
     * must pass the others by name. Each urlParams entry becomes one query parameter.
     */
    @GET("v7/comments/list/{type}/{review_id}/")
    suspend fun getComments(
        @Path("type") type: String = "clip",
        @Path("review_id") reviewId: String,
        @QueryMap urlParams: MutableMap<String, String>
    ): Result2<BaseResponse<CommentsResponse>>

    /**
     * The request object is serialized as the body by the configured converter, and the response
     * carries the created comment.
     */
    @POST("v7/comments/add/{type}/{object_id}/")
    suspend fun createComment(
        @Path("type") type: String = "clip",
        @Path("object_id") objectId: String,
        @Body request: CommentRequest
    ): Result2<BaseResponse<CreateCommentResponse>>

    /**
     * Edit returns an empty BaseResponse, so success is read from the wrapper alone.
     */
    @POST("v7/comments/{comment_id}/edit/")
    suspend fun editComment(
        @Path("comment_id") objectId: String,
        @Body request: EditCommentRequest
    ): Result2<BaseResponse<Unit>>

    @POST("v7/comments/{comment_id}/delete/")
    suspend fun deleteComment(
        @Path("comment_id") objectId: String
    ): Result2<BaseResponse<DeleteCommentResponse>>

    /**
     * Like and unlike both answer with the resulting like status.
     */
    @POST("v7/comments/{comment_id}/like/set/")
    suspend fun likeComment(
        @Path("comment_id") objectId: String,
    ): Result2<BaseResponse<LikeStatusResponse>>

    @POST("v7/comments/{comment_id}/like/unset/")
    suspend fun unlikeComment(
        @Path("comment_id") objectId: String
    ): Result2<BaseResponse<LikeStatusResponse>>

    /**
     * Answers are paged or filtered through the same free-form query map as getComments.
     */
    @GET("v7/comments/{comment_id}/answers/")
    suspend fun getAnswers(
        @Path("comment_id") commentId: String,
        @QueryMap urlParams: MutableMap<String, String>
    ): Result2<BaseResponse<AnswersResponse>>

    /**
     * Replies reuse the CommentRequest body of createComment but target a comment id instead of an
     * object id.
     */
    @POST("v7/comments/answer/{comment_id}/")
    suspend fun createAnswer(
        @Path("comment_id") commentId: String,
        @Body request: CommentRequest
    ): Result2<BaseResponse<CreateAnswerResponse>>

    /**
     * Shares the "clip" default with getComments, so the same named-argument rule applies.
     */
    @GET("v7/comments/count/{type}/{review_id}/")
    suspend fun getCommentsCount(
        @Path("type") type: String = "clip",
        @Path("review_id") reviewId: String,
    ): Result2<BaseResponse<CommentsCountResponse>>
}
