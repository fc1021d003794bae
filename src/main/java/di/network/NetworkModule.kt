/*
 * Provides network objects: a DatingPopupService implementation that Retrofit generates from the
 * interface, and an HttpResultToDataWrapperConverter built on the given ColorResolver.
 */
package di.network

import app.dating.DatingPopupService
import app.resources16.ColorResolver
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

/**
 *  Network calls module.
 */
internal class NetworkModule {
    fun provideApiService(
        retrofit: Retrofit,
    ): DatingPopupService = retrofit.create(DatingPopupService::class.java)

    fun provideResultConverter(
        resourceProvider: ColorResolver,
    ) = HttpResultToDataWrapperConverter(resourceProvider)
}
