/*
 * Implements CommentRepository on top of the comments REST API for a review's comments and their
 * answers. Each method takes the same path: call the API, pass the raw response through
 * convertBaseResponse, then map the wrapped data into a domain type. When that data is null, most
 * methods throw IllegalStateException, but editComment returns the converted wrapper as it is. The
 * three injected mappers are shared across methods: one for comment entities, one for bootstrap
 * entities and one for pagination parameters. The class keeps no mutable state, so its methods
 * have no required call order.
 */
package ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository

import app.comments.CommentAnswersPage
import app.comments.CommentsBootstrap
import app.comments.CommentsCountInfo
import app.comments.CommentsPage
import app.comments.LikeCommentInfo
import app.comments.NewAnswerInfo
import app.comments.NewCommentInfo
import app.data.mapper.ContentPageMapper
import app.data.mapper.PaginationParamsEntityToDomainMapper
import app.data.mapper.UserInfoMapper
import app.comments.CommentRequest
import app.comments.EditCommentRequest
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import repository.CommentRepository
import app.reviews.PrivoFenCommentsRestApi

/**
 * Holds only its constructor dependencies, so each call's result depends only on the API response
 * it receives.
 */
class CommentVideoReviewRepositoryImpl(private val privoFenCommentsRestApi: PrivoFenCommentsRestApi,
                                       private val converter: HttpResultToDataWrapperConverter,
                                       private val commentEntityToDomainMapper: ContentPageMapper,
                                       private val bootstrapEntityToDomainMapper: UserInfoMapper,
                                       private val paginationParamsEntityToDomainMapper: PaginationParamsEntityToDomainMapper
                                       ):
    CommentRepository {
    /**
     * The result is the bootstrap block sent back with the delete response, not the deleted
     * comment. It throws if either data or its bootstrap is null.
     */
    override suspend fun deleteComment(commentId: String): CommentsBootstrap {
        return privoFenCommentsRestApi.deleteComment(
            commentId
        ).let { response ->
            converter.convertBaseResponse(response)
        }.data?.bootstrap?.let { bootstrapEntityToDomainMapper.map(
            it
        ) }
            ?: throw IllegalStateException("Can't delete comment")
    }

    /**
     * Only likesLabel is read from the response, so the caller gets the label to show rather than
     * a numeric count.
     */
    override suspend fun likeComment(commentId: String): LikeCommentInfo {
        return privoFenCommentsRestApi.likeComment(
            commentId
        ).let { response ->
            converter.convertBaseResponse(response)
        }.data?.let { LikeCommentInfo(it.likesLabel) }
            ?: throw IllegalStateException("Can't like comment")
    }

    /**
     * Mirrors likeComment with the unlike endpoint and a different error message.
     */
    override suspend fun unlikeComment(commentId: String): LikeCommentInfo {
        return privoFenCommentsRestApi.unlikeComment(
            commentId
        ).let { response ->
            converter.convertBaseResponse(response)
        }.data?.let { LikeCommentInfo(it.likesLabel) }
            ?: throw IllegalStateException("Can't unlike comment")
    }

    /**
     * A null urlParams is sent as an empty mutable map. The map is a fresh copy, so the caller's
     * map is not passed to the API.
     */
    override suspend fun loadAnswers(
        commentId: String,
        urlParams: Map<String, String>?
    ): CommentAnswersPage {
        return privoFenCommentsRestApi.getAnswers(
            commentId, urlParams.orEmpty().toMutableMap()
        ).let { response ->
            converter.convertBaseResponse(response)
        }.data?.let {
            // The second constructor argument is passed positionally as null. nextPage and
            // prevPage stay null when the response has no next or prev link.
            CommentAnswersPage(
                answers = it.answers.map { a ->
                    commentEntityToDomainMapper.map(
                        a
                    )
                },
                null,
                nextPage = it.pagination.next?.let { p ->
                    paginationParamsEntityToDomainMapper.map(
                        p
                    )
                },
                prevPage = it.pagination.prev?.let { p ->
                    paginationParamsEntityToDomainMapper.map(
                        p
                    )
                }
            )
        }
            ?: throw IllegalStateException("No answers received")
    }

    /**
     * Answers use CommentRequest, the same request body as new top-level comments; only the
     * endpoint and the parent id differ.
     */
    override suspend fun createAnswer(
        commentId: String,
        comment: String
    ): NewAnswerInfo {
        return  privoFenCommentsRestApi.createAnswer(
            commentId, CommentRequest(comment)
        ).let { response ->
            converter.convertBaseResponse(response)
        }.data?.let {
            // Unlike the list loaders, pagination here is mapped without a null check, so the
            // response is expected to always carry it. Example: an answer created on page 3
            // returns that page's parameters as parentPage.
            NewAnswerInfo(
                id = it.id,
                urlParams = it.urlParams,
                parentPage = paginationParamsEntityToDomainMapper.map(
                    it.pagination
                ),
                bootstrap = bootstrapEntityToDomainMapper.map(
                    it.bootstrap
                )
            )
        }
            ?: throw IllegalStateException("Answer has not been created")
    }

    /**
     * Builds the same page shape as loadAnswers but adds a mapped bootstrap. The review id and the
     * optional paging params (null becomes an empty map) are passed by name.
     */
    override suspend fun loadComments(
        reviewId: String,
        urlParams: Map<String, String>?
    ): CommentsPage {
        return privoFenCommentsRestApi.getComments(
            reviewId = reviewId, urlParams = urlParams.orEmpty().toMutableMap()
        ).let { response ->
            converter.convertBaseResponse(response)
        }.data?.let {
            CommentsPage(
                bootstrap = bootstrapEntityToDomainMapper.map(
                    it.bootstrap
                ),
                comments = it.comments.map { entity ->
                    commentEntityToDomainMapper.map(
                        entity
                    )
                },
                nextPage = it.pagination.next?.let { params ->
                    paginationParamsEntityToDomainMapper.map(
                        params
                    )
                },
                prevPage = it.pagination.prev?.let { params ->
                    paginationParamsEntityToDomainMapper.map(
                        params
                    )
                }
            )
        }
            ?: throw IllegalStateException("No comments received")
    }

    /**
     * Returns the DataWrapper from convertBaseResponse with no data check, so a failed edit is not
     * turned into an exception here.
     */
    override suspend fun editComment(
        commentId: String,
        newComment: String
    ): DataWrapper<Unit> {
        return privoFenCommentsRestApi.editComment(
            objectId = commentId, request = EditCommentRequest(
                comment = newComment
            )
        ).let {   response ->
            converter.convertBaseResponse(response)
        }
    }

    /**
     * Only the new comment's id and urlParams are returned. Unlike createAnswer, no pagination or
     * bootstrap is mapped.
     */
    override suspend fun createComments(
        reviewId: String,
        comment: String
    ): NewCommentInfo {
        return privoFenCommentsRestApi.createComment(
            objectId = reviewId,
            request = CommentRequest(
                comment = comment
            )
        ).let { response ->
            converter.convertBaseResponse(response)
        }.data?.let {
            NewCommentInfo(
                id = it.id,
                urlParams = it.urlParams
            )
        }
            ?: throw IllegalStateException("Comment has not been created")
    }

    /**
     * Wraps commentsCount as it is and throws if the response carries no data.
     */
    override suspend fun getCommentsCount(reviewId: String): CommentsCountInfo {
        return privoFenCommentsRestApi.getCommentsCount(
            reviewId = reviewId
        ).let { response ->
            converter.convertBaseResponse(
                result = response
            )
        }.data?.let {
            CommentsCountInfo(
                it.commentsCount
            )
        }
            ?: throw IllegalStateException("No comments count received")
    }
}
