package org.gallarel.android.sdk.internal.session.sync

import retrofit2.Retrofit

/** Makes the sync API of a session on its Retrofit. */
object ProfileAvatarStateProvider {

    @JvmStatic
    fun createSyncApi(retrofit: Retrofit): SyncApi = retrofit.create(SyncApi::class.java)
}
