package org.gallarel.android.sdk.internal.session.user.accountdata

import retrofit2.Retrofit

/** Makes the account data API of a session on its Retrofit. */
object AccountDataApiCreator {

    @JvmStatic
    fun create(retrofit: Retrofit): AccountDataApi = retrofit.create(AccountDataApi::class.java)
}
