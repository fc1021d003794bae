/*
 * Extends the card stack listener contract with one callback for feed scrolling.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.CardStackListener

interface CardStackFeedsDelegate : CardStackListener {
    fun onFeedScrolled()
}
