package org.gallarel.android.sdk.api.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The chat library's JSON reader of event contents. */
object MoshiProvider {
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun providesMoshi(): Moshi = moshi
}
