/*
 * Supplies network objects through plain factory methods: a BradaTroApi client generated by
 * Retrofit, a shared flow of banner lists, and a result converter built from a ColorResolver.
 */
package app.network

import app.banner.BannerItem
import app.resources16.ColorResolver
import dating.banner.BradaTroApi
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

internal class NetworkModule {

    fun provideApi(retrofit: Retrofit): BradaTroApi {
        return retrofit.create(BradaTroApi::class.java)
    }

    fun provideEventFlow(): MutableSharedFlow<List<BannerItem>> {
        // With replay = 1 the flow keeps the latest banner list, so a collector that subscribes
        // after an emit still receives it.
        return MutableSharedFlow<List<BannerItem>>(
            replay = 1
        )
    }
    fun provideResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter {
        return HttpResultToDataWrapperConverter(resourceProvider = resourceProvider)
    }

    companion object
}
