package org.gallarel.android.sdk.internal.session.user

import retrofit2.Retrofit

/** Makes the user API of a session on its Retrofit. */
object UserApiCreator {

    @JvmStatic
    fun create(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)
}
