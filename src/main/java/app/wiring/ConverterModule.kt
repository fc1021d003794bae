/*
 * Supplies an HttpResultToDataWrapperConverter built from the given ColorResolver, and a
 * CustomerVerificationApi implementation that Retrofit generates from the interface through
 * create.
 */
package app.wiring

import customer.verification.CustomerVerificationApi
import app.resources16.ColorResolver as ResourcesProvider
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

internal class ConverterModule {

    fun provideResultConverter(
        resourceProvider: ResourcesProvider
    ): HttpResultToDataWrapperConverter {
        return HttpResultToDataWrapperConverter(resourceProvider)
    }

    fun provideArticlesApi(retrofit: Retrofit): CustomerVerificationApi {
        return retrofit.create(CustomerVerificationApi::class.java)
    }
}
