/*
 * Edits a comment by passing its id and new text straight to the repository and returning the
 * repository's DataWrapper unchanged.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments

import repository.CommentRepository
import ru.meltenex.sunlight.network.model.DataWrapper

class EditCommentInteractorImpl(
    private val repository: CommentRepository,
) : EditCommentInteractor {

    override suspend fun editComment(commentId: String, newComment: String): DataWrapper<Unit> {
        return repository.editComment(commentId, newComment)
    }

}
