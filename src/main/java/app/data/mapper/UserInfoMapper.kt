/*
 * Turns a bootstrap entity into CommentsBootstrap: two labels, the comment count, the maximum
 * comment length and an optional avatar URL.
 */
package app.data.mapper

import app.comments.CommentsBootstrap
import comment.BootstrapEntity

class UserInfoMapper {

    fun map(from: BootstrapEntity): CommentsBootstrap {
        return CommentsBootstrap(
            from.noComments.label,
            from.writeComment.label,
            from.commentCount,
            from.commentMaxLen,
            from.avatar?.url
        )
    }
}
