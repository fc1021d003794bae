package comment

import R6.c_2

/**
 * Both label and color are raw strings, passed through without parsing.
 */
data class CommentNoteEntity(
    @c_2("label") val label: String,
    @c_2("color") val color: String
)
