/*
 * Contract for sending a numeric rating and optional comment, returning a payload-free
 * DataWrapper.
 */
package ru.meltenex.sunlight.app_rating_impl.data.repository

import ru.meltenex.sunlight.network.model.DataWrapper

interface AppRatingRepository {
    suspend fun sendRating(rating: Int, comment: String?): DataWrapper<Unit>
}
