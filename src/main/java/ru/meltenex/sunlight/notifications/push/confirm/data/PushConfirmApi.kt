/*
 * Declares the Retrofit call that approves a push by its id with a POST request.
 */
package ru.meltenex.sunlight.notifications.push.confirm.data

import app.result.Result2
import retrofit2.http.POST
import retrofit2.http.Path
import ru.meltenex.sunlight.network.model.BaseResponse

interface PushConfirmApi {

    /**
     * The id fills the path segment, and the response carries no data.
     */
    @POST("v3/customers/pushes/{approve_push_id}/approve/")
    suspend fun approvePush(
        @Path("approve_push_id") approvePushId: String
    ): Result2<BaseResponse<Unit>>

}
