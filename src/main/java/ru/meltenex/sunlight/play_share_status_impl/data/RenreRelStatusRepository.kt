/*
 * Retrofit endpoints for customer status, all suspend functions. Each call returns a Result2
 * wrapping a BaseResponse envelope, and RenreRelUserStatusRepositoryImpl unwraps that envelope.
 */
package ru.meltenex.sunlight.play_share_status_impl.data

import app.quavonor.RenreRelUserStatusResponse
import app.quavonor.RenreRelUserStatusesResponse
import app.result.Result2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.play_share_status_impl.data.model.RenreRelUserStatusesRequest

interface RenreRelStatusRepository {

    /**
     * Batch lookup, with the customer ids sent as the JSON request body.
     */
    @POST("/x/customer-status/v1/status/")
    suspend fun postUserStatuses(@Body statusRequest: RenreRelUserStatusesRequest): Result2<BaseResponse<RenreRelUserStatusesResponse>>

    /**
     * Has no body and no payload; only its status matters to callers.
     */
    @POST("/x/customer-status/v1/ping/")
    suspend fun ping(): Result2<BaseResponse<Unit>>

    /**
     * The customerId string fills the {customer-id} segment of the path.
     */
    @GET("/x/customer-status/v1/{customer-id}/status/")
    suspend fun getUserStatus(@Path("customer-id") customerId: String): Result2<BaseResponse<RenreRelUserStatusResponse>>

}
