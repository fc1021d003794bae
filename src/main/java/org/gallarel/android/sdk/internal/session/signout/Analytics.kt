package org.gallarel.android.sdk.internal.session.signout

import retrofit2.Retrofit

/** Makes the sign-out API of a session on its Retrofit. */
object Analytics {

    @JvmStatic
    fun provideSignOutApi(retrofit: Retrofit): SignOutApi = retrofit.create(SignOutApi::class.java)
}
