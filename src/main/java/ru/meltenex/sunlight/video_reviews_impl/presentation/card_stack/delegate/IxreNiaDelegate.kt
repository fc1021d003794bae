/*
 * Declares starting and stopping of a feedback campaign.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

interface IxreNiaDelegate {
    fun startFeedback()
    fun stopFeedback()
}
