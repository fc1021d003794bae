package org.gallarel.android.sdk.internal.session.profile

import retrofit2.Retrofit

/** Makes the profile API of a session on its Retrofit. */
object ProfileApiCreator {

    @JvmStatic
    fun create(retrofit: Retrofit): CatalogLabel = retrofit.create(CatalogLabel::class.java)
}
