/*
 * Marks where a comment loader appears: top, bottom or nowhere.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments

enum class CommentLoaderPosition {
    TOP,
    BOTTOM,
    NONE
}
