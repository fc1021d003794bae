package org.gallarel.android.sdk.internal.session.thirdparty

import retrofit2.Retrofit

/** Makes the third-party protocol API of a session on its Retrofit. */
object ThirdPartyServiceCreator {

    @JvmStatic
    fun create(retrofit: Retrofit): ThirdPartyApi = retrofit.create(ThirdPartyApi::class.java)
}
