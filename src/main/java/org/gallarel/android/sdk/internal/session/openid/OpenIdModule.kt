package org.gallarel.android.sdk.internal.session.openid

import retrofit2.Retrofit

/** Makes the OpenID token API of a session on its Retrofit. */
object OpenIdModule {

    @JvmStatic
    fun provideApi(retrofit: Retrofit): OpenIdApi = retrofit.create(OpenIdApi::class.java)
}
