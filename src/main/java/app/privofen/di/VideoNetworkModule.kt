package app.privofen.di

import app.resources16.ColorResolver
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import video.reviews.api.VideoApiService

/** The video reviews engine's server calls and the converter of their answers. */
class VideoNetworkModule {
    fun provideVideoApi(retrofit: Retrofit): VideoApiService = retrofit.create(VideoApiService::class.java)

    fun provideResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter =
        HttpResultToDataWrapperConverter(resourceProvider)
}
