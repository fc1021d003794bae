/*
 * Supplies a response converter, a navigation event flow and three Retrofit service interfaces.
 * All three API methods take the same kind of Retrofit instance, so base URL, client and
 * converters come from whatever Retrofit the caller passes.
 */
package app.di12

import app.model.screen.NavigationEvent
import app.network.api.BloggerProfileApi
import app.network.api.BloggerSettingsApi
import app.network.api.VideoReviewApi
import app.resources16.ColorResolver
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

internal class NetworkModule {

    /**
     * Builds a new converter per call around the given ColorResolver.
     */
    fun provideConverter(resourceProvider: ColorResolver) =
        HttpResultToDataWrapperConverter(resourceProvider)

    fun resultEvents() = MutableSharedFlow<NavigationEvent>()

    /**
     * The returned interface, not the method name, says which API this is; Retrofit.create builds
     * a proxy that turns the interface's calls into requests.
     */
    fun provideRecordsApi(retrofit: Retrofit): BloggerProfileApi = retrofit.create(BloggerProfileApi::class.java)

    fun provideUserApi(retrofit: Retrofit): VideoReviewApi = retrofit.create(VideoReviewApi::class.java)

    fun provideMediaApi(retrofit: Retrofit): BloggerSettingsApi = retrofit.create(BloggerSettingsApi::class.java)

}
