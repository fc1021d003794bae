package comment

import R6.c_2

/**
 * Carries only the id; every CommentUserEntity must include one, as it is non-null.
 */
data class BloggerProfileEntity(
    @c_2("id") val id: String
)
