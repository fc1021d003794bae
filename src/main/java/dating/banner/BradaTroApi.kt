/*
 * Retrofit API with one suspending GET for the dating banner, wrapping BaseResponse inside
 * Result2.
 */
package dating.banner

import app.dating4.BradaTroResponse
import app.result.Result2
import retrofit2.http.GET
import ru.meltenex.sunlight.network.model.BaseResponse

interface BradaTroApi {

    @GET("v7/notifications/dating-banner/")
    suspend fun getBradaTro(): Result2<BaseResponse<BradaTroResponse>>

}
