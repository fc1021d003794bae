package org.gallarel.android.sdk.internal.session.space

import retrofit2.Retrofit

/** Makes the space API of a session on its Retrofit. */
object VideoUtils {

    @JvmStatic
    fun createSpaceApi(retrofit: Retrofit): SpaceApi = retrofit.create(SpaceApi::class.java)
}
