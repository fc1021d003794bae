/*
 * Retrofit endpoint that fetches the dating popup-update data as a suspend call wrapped in
 * Result2.
 */
package app.dating

import appupdate.AppUpdatePopupResponse
import app.result.Result2
import retrofit2.http.GET
import ru.meltenex.sunlight.network.model.BaseResponse

interface DatingPopupService {

    @GET("v8/dating/popup-update/")
    suspend fun fetchPopupUpdate(): Result2<BaseResponse<AppUpdatePopupResponse>>
}
