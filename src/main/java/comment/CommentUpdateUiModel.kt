/*
 * Describes a UI update for one comment, identified by id. The text, likes label and liked state
 * are optional, the flags default to false, and merging is the only mutable field.
 */
package comment

import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.model.MergeDirection

data class CommentUpdateUiModel(
    val id: String,
    val text: String? = null,
    val likesLabel: String? = null,
    val isLiked: Boolean? = null,
    val isOpen: Boolean = false,
    val isDeleted: Boolean = false,
    val isDeleting: Boolean = false,
    val isEdited: Boolean = false,
    var merging: MergeDirection? = null,
)
