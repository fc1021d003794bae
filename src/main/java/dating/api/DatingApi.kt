/*
 * Retrofit endpoints for dating actions on a customer named by the customer_id path segment:
 * creating or deleting a sympathy, and enabling or disabling dating. Each suspend call returns a
 * Result2 wrapping a BaseResponse.
 */
package dating.api

import app.result.Result2
import app.sympathy2.SympathyDatingSwitchResponse
import app.sympathy2.SympathyLikeModel
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import review.request.SympathyRequest
import ru.meltenex.sunlight.network.model.BaseResponse

interface DatingApi {

    @POST("/v7/dating/sympathy/{customer_id}/create/")
    suspend fun createSympathy(@Path("customer_id") customerId: String): Result2<BaseResponse<SympathyLikeModel>>

    @POST("/v7/dating/sympathy/{customer_id}/delete/")
    suspend fun deleteSympathy(@Path("customer_id") customerId: String): Result2<BaseResponse<SympathyLikeModel>>

    /**
     * Uses the same create path as createSympathy, but also posts a SympathyRequest body.
     */
    @POST("/v7/dating/sympathy/{customer_id}/create/")
    suspend fun createSympathyWithRequest(
        @Path("customer_id") customerId: String,
        @Body sympathyRequest: SympathyRequest,
    ): Result2<BaseResponse<SympathyLikeModel>>

    /**
     * Shares the delete path with deleteSympathy and adds a SympathyRequest body.
     */
    @POST("/v7/dating/sympathy/{customer_id}/delete/")
    suspend fun deleteSympathyWithRequest(
        @Path("customer_id") customerId: String,
        @Body sympathyRequest: SympathyRequest,
    ): Result2<BaseResponse<SympathyLikeModel>>

    /**
     * The dating switches use the v8 blogger path and return SympathyDatingSwitchResponse instead
     * of SympathyLikeModel.
     */
    @POST("/v8/customers/blogger/{customer_id}/dating/enable/")
    suspend fun enableDating(@Path("customer_id") customerId: String): Result2<BaseResponse<SympathyDatingSwitchResponse>>

    @POST("/v8/customers/blogger/{customer_id}/dating/disable/")
    suspend fun disableDating(@Path("customer_id") customerId: String): Result2<BaseResponse<SympathyDatingSwitchResponse>>
}
