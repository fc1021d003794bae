package org.gallarel.android.sdk.internal.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.moshi.Moshi
import okhttp3.logging.HttpLoggingInterceptor

/** Network pieces of the SDK graph that need no other binding. */
object NetworkModule {

    @JvmStatic
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @JvmStatic
    fun provideStethoInterceptor(): StethoInterceptor = StethoInterceptor()

    @JvmStatic
    fun provideMoshi(): Moshi = Moshi.Builder().build()
}
