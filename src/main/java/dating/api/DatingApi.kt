package dating.api

import Qj.a_2
import Qj.o_2
import Qj.s_2
import app.result.Result2
import app.sympathy2.SympathyDatingSwitchResponse
import app.sympathy2.SympathyLikeModel
import review.request.SympathyRequest
import ru.meltenex.sunlight.network.model.BaseResponse

interface DatingApi {

    /**
     * Both create variants post to the same path; this one sends no body, the other adds a
     * SympathyRequest.
     */
    @o_2("/v7/dating/sympathy/{customer_id}/create/")
    suspend fun createSympathy(@s_2("customer_id") customerId: String): Result2<BaseResponse<SympathyLikeModel>>

    /**
     * Delete shares its path with deleteSympathyWithRequest; only the body differs.
     */
    @o_2("/v7/dating/sympathy/{customer_id}/delete/")
    suspend fun deleteSympathy(@s_2("customer_id") customerId: String): Result2<BaseResponse<SympathyLikeModel>>

    @o_2("/v7/dating/sympathy/{customer_id}/create/")
    suspend fun createSympathyWithRequest(
        @s_2("customer_id") customerId: String,
        @a_2 sympathyRequest: SympathyRequest,
    ): Result2<BaseResponse<SympathyLikeModel>>

    @o_2("/v7/dating/sympathy/{customer_id}/delete/")
    suspend fun deleteSympathyWithRequest(
        @s_2("customer_id") customerId: String,
        @a_2 sympathyRequest: SympathyRequest,
    ): Result2<BaseResponse<SympathyLikeModel>>

    /**
     * Dating switches live under v8 blogger paths, unlike the v7 sympathy calls, and return a
     * switch response instead of a like model.
     */
    @o_2("/v8/customers/blogger/{customer_id}/dating/enable/")
    suspend fun enableDating(@s_2("customer_id") customerId: String): Result2<BaseResponse<SympathyDatingSwitchResponse>>

    @o_2("/v8/customers/blogger/{customer_id}/dating/disable/")
    suspend fun disableDating(@s_2("customer_id") customerId: String): Result2<BaseResponse<SympathyDatingSwitchResponse>>
}
