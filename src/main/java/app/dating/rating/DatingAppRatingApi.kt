/*
 * Retrofit declaration for sending an app rating from the dating section.
 */
package app.dating.rating

import app.rating.AppRateRequest
import app.result.Result2
import retrofit2.http.Body
import retrofit2.http.POST
import ru.meltenex.sunlight.network.model.BaseResponse

interface DatingAppRatingApi {

    /**
     * Sends the request as the body; the response carries no payload beyond the BaseResponse
     * wrapper.
     */
    @POST("v7/dating/app-rating/create/")
    suspend fun createAppRating(
        @Body request: AppRateRequest
    ): Result2<BaseResponse<Unit>>
}
