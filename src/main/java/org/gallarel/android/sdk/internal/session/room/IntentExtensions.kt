package org.gallarel.android.sdk.internal.session.room

import retrofit2.Retrofit

/** Room-level providers of the session graph. */
object IntentExtensions {

    @JvmStatic
    fun createRoomApi(retrofit: Retrofit): RoomAPI = retrofit.create(RoomAPI::class.java)
}
