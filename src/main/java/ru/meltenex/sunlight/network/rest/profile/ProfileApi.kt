/*
 * Retrofit endpoints that post profile info to the same path: one returns an ApiCall for the
 * caller to run, the other is a suspend call.
 */
package ru.meltenex.sunlight.network.rest.profile


import call.ApiCall
import retrofit2.http.Body
import retrofit2.http.POST

import ru.meltenex.sunlight.network.model.profile.InfoData

interface ProfileApi {

    @POST("v1/auth/profile/")
    fun saveUserProfile(@Body data: InfoData?): ApiCall<Void>

    @POST("v1/auth/profile/")
    suspend fun sendUserProfile(@Body data: InfoData?): Any?
}
