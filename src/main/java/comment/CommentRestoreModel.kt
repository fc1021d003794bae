/*
 * A parcelable reference to a comment in a review, which may also name an answer comment.
 */
package comment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentRestoreModel(
    val commentId: String,
    val answerCommentId: String? = null,
    val reviewId: String,
) : Parcelable
