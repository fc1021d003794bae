package ru.meltenex.sunlight.network.rest.profile

import http.ApiEndpoint
import http.Body

import call.ApiCall

import ru.meltenex.sunlight.network.model.profile.InfoData

/**
 * Both methods hit the same endpoint: one returns a call, the other suspends.
 */
interface ProfileApi {

    @ApiEndpoint("v1/auth/profile/")
    fun saveUserProfile(@Body data: InfoData?): ApiCall<Void>

    @ApiEndpoint("v1/auth/profile/")
    suspend fun sendUserProfile(@Body data: InfoData?): Any?
}
