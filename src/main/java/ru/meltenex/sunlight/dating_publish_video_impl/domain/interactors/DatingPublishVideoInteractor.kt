/*
 * Builds the absolute URL of a clip's loaded endpoint by appending its path to the Retrofit base
 * URL.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors

import retrofit2.Retrofit

class DatingPublishVideoInteractor(private val retrofit: Retrofit) {
    fun buildLoadedUrl(clipId: String): String {
        return retrofit.baseUrl().toString() + "v6/catalog/video-reviews/${clipId}/loaded/"
    }
}
