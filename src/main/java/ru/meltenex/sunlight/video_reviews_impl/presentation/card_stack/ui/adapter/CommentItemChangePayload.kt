/*
 * Lists the four kinds of comment item change used as payloads.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.adapter

enum class CommentItemChangePayload {
    LIKE, SWIPE, DELETING, EDIT
}
