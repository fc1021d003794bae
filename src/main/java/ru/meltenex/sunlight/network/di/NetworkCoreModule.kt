/*
 * Builds the low-level HTTP stack. OkHttp client builders come from OkHttpClientFactory, and a
 * disk response cache sits under the app's cache directory. Three Retrofit instances are assembled
 * from a Gson converter, a client builder and the base URL held by AppUrlStore. The coroutine
 * variant uses CoroutinesAdapterFactory; the default and search variants use RxJava call adapters.
 */
package ru.meltenex.sunlight.network.di

import adapter.CoroutinesAdapterFactory
import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.meltenex.sunlight.network.client.OkHttpClientFactory
import app.url.AppUrlStore

/**
 * Dagger module to provide required dependencies for low level networking
 */
@Module
class NetworkCoreModule {

    companion object {
        const val TAG = "NetworkCoreModule"
        /**
         * The limit is 10 × 1024 × 1024 = 10,485,760 bytes. OkHttp evicts older entries once the
         * cache grows past it.
         */
        private const val CACHE_SIZE = 10L * 1024L * 1024L // 10 MB
    }

    /**
     * Returns a mutable builder rather than a client, so the caller can still adjust it before
     * calling build().
     */
    @Provides
    fun provideHttpClient(
        factory: OkHttpClientFactory
    ): OkHttpClient.Builder {
        return factory.createDefault()
    }

    fun provideSearchHttpClient(
        factory: OkHttpClientFactory
    ): OkHttpClient.Builder {
        return factory.createSearch()
    }

    fun provideHttpCache(context: Context): Cache {
        // The cache lives in a "responses" subfolder of the external cache directory,
        // or of the internal cache directory when external storage is unavailable.
        val cacheDir = File(context.externalCacheDir ?: context.cacheDir, "responses")
        return Cache(cacheDir, CACHE_SIZE)
    }

    fun provideCoroutinesRetrofit(@DefaultGson gson: Gson,
                                  httpClient: OkHttpClient.Builder,
                                  apiServerProvider: AppUrlStore
    ): Retrofit {
        // The base URL is read once, when this Retrofit is built, so a later change to currentUrl
        // does not reach it. Retrofit also rejects a base URL whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(apiServerProvider.currentUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient.build())
            .addCallAdapterFactory(CoroutinesAdapterFactory())
            .build()
    }

    fun provideRetrofit(@DefaultGson gson: Gson,
                        @Named(QUALIFIER_DEFAULT) httpClient: OkHttpClient.Builder,
                        apiServerProvider: AppUrlStore
    ): Retrofit {
        // Differs from the coroutine variant only in its RxJava call adapter and the client
        // builder chosen by QUALIFIER_DEFAULT. Each call to build() makes a fresh OkHttpClient.
        return Retrofit.Builder()
            .baseUrl(apiServerProvider.currentUrl)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient.build())
            .build()
    }

    fun provideSearchRetrofit(@DefaultGson gson: Gson,
                              @Named(QUALIFIER_SEARCH) httpClient: OkHttpClient.Builder,
                              apiServerProvider: AppUrlStore
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiServerProvider.currentUrl)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient.build())
            .build()
    }
}
