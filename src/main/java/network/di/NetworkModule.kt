/*
 * Koin module that supplies two singletons: a result converter built from a ColorResolver, and the
 * CyraNexApi implementation that Retrofit generates from the injected Retrofit instance.
 */
package network.di

import cyranex.CyraNexApi
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single
import app.resources16.ColorResolver
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

@Module
internal class NetworkModule {

    @Single
    fun provideResultConverter(resourceProvider: ColorResolver) : HttpResultToDataWrapperConverter =
        HttpResultToDataWrapperConverter(resourceProvider)

    @Single
    fun provideApiService(retrofit: Retrofit) : CyraNexApi {
        return retrofit.create(CyraNexApi::class.java)
    }

}
