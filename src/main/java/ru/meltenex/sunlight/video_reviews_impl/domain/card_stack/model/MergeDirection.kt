/*
 * Enumerates three merge modes: TOP, BOTTOM and REPLACE.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.model

enum class MergeDirection {
    TOP,
    BOTTOM,
    REPLACE
}
