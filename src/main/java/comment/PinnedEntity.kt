package comment

import R6.c_2

/**
 * Reuses CommentEntity for answers, so pinned replies can nest further pinned data.
 */
data class PinnedEntity(
    @c_2("answers") val answers: List<CommentEntity>,
    @c_2("pagination") val pagination: PaginationEntity
)
