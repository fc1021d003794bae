/*
 * Builds the HTTP stack. A cookie jar persisted in SharedPreferences and a logging interceptor
 * feed the OkHttp client. That client and a configured Gson feed Retrofit, which then creates the
 * API interface. The parameters fix the call order: the jar and interceptor must exist before the
 * client, and Gson and the client before Retrofit.
 */
package app.upload.di

import android.content.Context
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import app.links.UrlOpener
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

    fun provideCookieJar(context: Context): CookieJar {
        // The in-memory SetCookieCache sits in front of the SharedPreferences persistor, so
        // cookies survive process restarts.
        return SharedPrefsCookiePersistor(context).let { sharedPrefsCookiePersistor ->
            PersistentCookieJar(SetCookieCache(), sharedPrefsCookiePersistor).also {
                sharedPrefsCookiePersistor.loadAll()
            }
        }
    }

    /**
     * serializeNulls writes null fields as JSON null instead of leaving them out. The STRING
     * policy writes longs as strings, so 12345L becomes "12345".
     */
    fun provideGson(): Gson = GsonBuilder()
        .serializeNulls()
        .setLongSerializationPolicy(LongSerializationPolicy.STRING)
        .create()

    fun provideHttpClient(
        cookieJar: CookieJar,
        loggingInterceptor: Interceptor,
    ): OkHttpClient {
        // The interceptor is registered as an application interceptor, so it logs each call once
        // as the app issued it.
        return OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * BASIC level logs only request lines and response status, without headers or bodies.
     */
    fun provideLoggingInterceptor(): Interceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        // Session cookies must not end up in the request log
        interceptor.redactHeader("Cookie")
        interceptor.redactHeader("Set-Cookie")
        return interceptor
    }

    /**
     * Retrofit requires the base URL to end with "/", and relative endpoint paths resolve against
     * it.
     */
    fun provideRetrofit(gson: Gson, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.store.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
    }

    /**
     * Retrofit generates an implementation of the UrlOpener interface from its annotated methods,
     * using the client and Gson configured above.
     */
    fun provideUploadVideoApi(retrofit: Retrofit): UrlOpener =
        retrofit.create(UrlOpener::class.java)
}
