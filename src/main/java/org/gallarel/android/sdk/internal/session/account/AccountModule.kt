package org.gallarel.android.sdk.internal.session.account

import retrofit2.Retrofit

/** Makes the account API of a session on its Retrofit. */
object AccountModule {

    @JvmStatic
    fun providesAccountApi(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)
}
