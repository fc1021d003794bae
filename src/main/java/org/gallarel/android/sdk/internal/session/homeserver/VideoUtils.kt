package org.gallarel.android.sdk.internal.session.homeserver

import retrofit2.Retrofit

/** Makes the server capability API of a session on its Retrofit. */
object VideoUtils {

    @JvmStatic
    fun create(retrofit: Retrofit): HomeServerApi = retrofit.create(HomeServerApi::class.java)
}
