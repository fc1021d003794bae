package org.gallarel.android.sdk.internal.session.search

import retrofit2.Retrofit

/** Makes the search API of a session on its Retrofit. */
object SympathyDataMapper {

    @JvmStatic
    fun provideSearchApi(retrofit: Retrofit): SearchApi = retrofit.create(SearchApi::class.java)
}
