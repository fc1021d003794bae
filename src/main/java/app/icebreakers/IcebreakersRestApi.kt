package app.icebreakers

import app.result.Result2
import http.GetRequest
import http.QueryParam
import icebreaker.IcebreakersResponse
import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * The icebreakers of a chat with a customer: the animations shown before the first message.
 */
interface IcebreakersRestApi {

    @GetRequest("v3/chat/icebreakers/")
    suspend fun fetchCustomer(@QueryParam("customer_id") customerId: String): Result2<BaseResponse<IcebreakersResponse>>
}
