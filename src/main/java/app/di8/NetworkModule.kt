/*
 * Builds the analytics HTTP stack. An interceptor adds an App-ID header from DeviceInfoProvider to
 * every request. The OkHttp client adds that interceptor before running the host's configurer.
 * Retrofit then uses that client with a Gson converter and the configured host URL to create
 * EventsRemoteSource.
 */
package app.di8

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import dagger.Module
import dagger.Provides
import device.info.DeviceInfoProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import app.analytics.remote.EventsRemoteSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration

@Module
class NetworkModule {

    private companion object {

        /**
         * appId is read on each request, not once when the interceptor is built.
         */
        private fun addAppIdHeader(
            deviceInfoProvider: DeviceInfoProvider,
            chain: Interceptor.Chain,
        ): Response {
            val appId = deviceInfoProvider.appId
            // addHeader appends, so an App-ID header already on the request stays and a second
            // value is added.
            val newRequest = chain
                .request()
                .newBuilder()
                .addHeader("App-ID", appId)
                .build()
            return chain.proceed(newRequest)
        }
    }

    @Provides
    fun provideAnalyticsApi(retrofit: Retrofit): EventsRemoteSource =
        retrofit.create(EventsRemoteSource::class.java)

    @Provides
    fun provideAppIdInterceptor(deviceInfoProvider: DeviceInfoProvider): Interceptor =
        Interceptor { chain -> addAppIdHeader(deviceInfoProvider, chain) }

    /**
     * serializeNulls writes null fields as JSON null instead of dropping them; the STRING policy
     * writes Long values as strings, e.g. 1234567890123 becomes "1234567890123".
     */
    @Provides
    fun provideGson(): Gson =
        GsonBuilder().serializeNulls().setLongSerializationPolicy(LongSerializationPolicy.STRING).create()

    /**
     * The App-ID interceptor is added first, so it runs before any interceptor the host's
     * clientInitializer adds.
     */
    @Provides
    fun provideOkHttpClient(
        clientInitializer: (OkHttpClient.Builder) -> Unit,
        appIdInterceptor: Interceptor,
    ): OkHttpClient = OkHttpClient
        .Builder()
        .addInterceptor(appIdInterceptor)
        .apply { clientInitializer(this) }
        .build()

    /**
     * Retrofit's build throws IllegalArgumentException if hostUrl's path does not end in '/'.
     */
    @Provides
    fun provideRetrofit(
        gson: Gson,
        httpClient: OkHttpClient,
        analyticsConfiguration: SunlightAnalyticsConfiguration,
    ): Retrofit =
        Retrofit
            .Builder()
            .baseUrl(analyticsConfiguration.hostUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
}
