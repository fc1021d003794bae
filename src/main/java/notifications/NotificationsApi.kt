/*
 * Retrofit endpoint fetching the notifications list; the leading slash resolves the path from the
 * base URL's host root, and urlParams become query parameters.
 */
package notifications

import activities.model.ActivitiesResponse
import app.result.Result2
import retrofit2.http.GET
import retrofit2.http.QueryMap
import ru.meltenex.sunlight.network.model.BaseResponse

interface NotificationsApi {

    @GET("/v7/notifications/list/")
    suspend fun getNotifications(@QueryMap urlParams: Map<String, String>): Result2<BaseResponse<ActivitiesResponse>>
}
