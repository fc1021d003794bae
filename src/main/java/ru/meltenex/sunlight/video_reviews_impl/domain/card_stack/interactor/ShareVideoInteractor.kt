/*
 * Declares a non-suspending request to share a video by its id.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor

interface ShareVideoInteractor {

    fun shareVideo(id: String)
}
