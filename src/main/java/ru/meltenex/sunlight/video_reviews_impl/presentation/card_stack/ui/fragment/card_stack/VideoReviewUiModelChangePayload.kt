/*
 * Payload tags for partial rebinds; OWN_VIDEOS also triggers media refresh or overlay hiding.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

enum class VideoReviewUiModelChangePayload {
    BLOGGER_STATUS, BLOGGER_DISTANCE, COMMENTS_COUNT, LIKE, SHARE_COUNT, PIN, OWN_VIDEOS
}
