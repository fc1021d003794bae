/*
 * Declares the editing of a comment's text, with the result wrapped in DataWrapper.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments

import ru.meltenex.sunlight.network.model.DataWrapper

interface EditCommentInteractor {

    suspend fun editComment(commentId: String, newComment: String): DataWrapper<Unit>

}
