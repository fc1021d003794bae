/*
 * Domain contract for submitting a rating with an optional comment.
 */
package ru.meltenex.sunlight.app_rating_impl.domain

import ru.meltenex.sunlight.network.model.DataWrapper

interface AppRatingInteractor {
    suspend fun sendRating(rating: Int, comment: String?): DataWrapper<Unit>
}
