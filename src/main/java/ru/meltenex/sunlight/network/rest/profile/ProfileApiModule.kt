/*
 * Creates the ProfileApi implementation from the Retrofit instance it is given, which sets its
 * base URL.
 */
package ru.meltenex.sunlight.network.rest.profile

import retrofit2.Retrofit

class ProfileApiModule {

    fun provideProfileRestApi(
        retrofit: Retrofit
    ): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }

}
