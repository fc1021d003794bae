/*
 * Contract for starting a preload of the video reviews feed from loading data.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors

import video.reviews.PrivoFenLoadingData

interface PrivoFenPreloadingInteractor {

    suspend fun init(data: PrivoFenLoadingData)
}
