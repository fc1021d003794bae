package org.gallarel.android.sdk.internal.session.call

import retrofit2.Retrofit

/** Makes the TURN server API of a session on its Retrofit. */
object CallModule {

    @JvmStatic
    fun providesTurnServerApi(retrofit: Retrofit): TurnServerApi = retrofit.create(TurnServerApi::class.java)
}
