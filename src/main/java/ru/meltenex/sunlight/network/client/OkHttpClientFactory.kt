package ru.meltenex.sunlight.network.client

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.network.interceptor.DevToolsInterceptorFactory

/**
 * Builds the API clients: the cookie jar and the app's interceptors, the headers first, the
 * response handling next and the loggers last, so that they log the request as it is sent.
 */
class OkHttpClientFactory(
    private val charSetFixInterceptor: Interceptor,
    private val responseInterceptor: Interceptor,
    private val saveServerTimeInterceptor: Interceptor,
    private val abTestsInterceptor: Interceptor,
    private val appIdInterceptor: Interceptor,
    private val curlLoggingInterceptor: Interceptor,
    private val httpLoggingInterceptor: Interceptor,
    private val cookieInterceptor: Interceptor,
    private val userAgentInterceptor: Interceptor,
    private val localTimeInterceptor: Interceptor,
    private val cache: Cache,
    private val cookieFacade: CookieFacade,
    private val devToolsInterceptorFactory: DevToolsInterceptorFactory,
) {

    /** The client of the API calls, with the response cache. */
    fun createDefault(): OkHttpClient.Builder = createSearch().cache(cache)

    /** The client of the search calls: the same chain, without the cache. */
    fun createSearch(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .cookieJar(cookieFacade)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(appIdInterceptor)
            .addInterceptor(localTimeInterceptor)
            .addInterceptor(abTestsInterceptor)
            .addInterceptor(cookieInterceptor)
            .addInterceptor(charSetFixInterceptor)
            .addInterceptor(responseInterceptor)
            .addInterceptor(saveServerTimeInterceptor)
            .addInterceptor(curlLoggingInterceptor)
            .addInterceptor(httpLoggingInterceptor)
        return devToolsInterceptorFactory.apply(builder)
    }
}
