/*
 * Builds the logout REST API interface from the Retrofit instance it is given.
 */
package app.logout.di

import retrofit2.Retrofit
import ru.meltenex.sunlight.data.rest.LogoutRestApi

class LogoutRestApiProvider {

    fun createLogoutRestApi(retrofit: Retrofit): LogoutRestApi =
        retrofit.create(LogoutRestApi::class.java)
}
