/*
 * Supplies two network objects for the feature: a result converter built from a ColorResolver, and
 * a Retrofit-generated implementation of VideoReviewValidationApi.
 */
package app.alvinex.di

import app.resources16.ColorResolver
import app.privofen.validation.VideoReviewValidationApi
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

class NetworkProvidersModule {
    fun provideHttpResultConverter(
        resourceProvider: ColorResolver
    ): HttpResultToDataWrapperConverter {
        return HttpResultToDataWrapperConverter(resourceProvider)
    }

    fun provideApiService(
        retrofit: Retrofit
    ): VideoReviewValidationApi {
        // Retrofit builds the implementation from the interface's annotations, using the base URL
        // and converters configured on the given instance.
        return retrofit.create(VideoReviewValidationApi::class.java)
    }
}
