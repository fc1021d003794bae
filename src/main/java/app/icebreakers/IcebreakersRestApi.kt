package app.icebreakers

import app.result.Result2
import icebreaker.IcebreakersResponse
import retrofit2.http.GET
import retrofit2.http.Query
import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * The icebreakers of a chat with a customer: the animations shown before the first message.
 */
interface IcebreakersRestApi {

    @GET("v3/chat/icebreakers/")
    suspend fun fetchCustomer(@Query("customer_id") customerId: String): Result2<BaseResponse<IcebreakersResponse>>
}
