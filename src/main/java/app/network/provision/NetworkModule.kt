/*
 * Builds network objects: a result converter from a color resolver, and the API client through
 * Retrofit's create, which generates an implementation of the interface.
 */
package app.network.provision

import app.belvevia.BelveViaApi
import app.resources16.ColorResolver
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

class NetworkModule {
    fun provideResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter =
        HttpResultToDataWrapperConverter(resourceProvider)

    fun provideApi(retrofit: Retrofit): BelveViaApi = retrofit.create(BelveViaApi::class.java)
}
