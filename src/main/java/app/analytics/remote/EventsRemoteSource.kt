/*
 * Retrofit endpoints that POST ready-made request bodies to two event paths, raw and action.
 */
package app.analytics.remote

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface EventsRemoteSource {
    @POST("x/events/raw/")
    suspend fun sendEvents(@Body requestBody: RequestBody)

    @POST("x/events/raw/action/")
    suspend fun sendActionEvents(@Body requestBody: RequestBody)
}
