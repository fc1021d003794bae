package notifications

import activities.model.ActivitiesResponse
import app.result.Result2
import http.GetRequest
import http.QueryMap
import ru.meltenex.sunlight.network.model.BaseResponse

interface NotificationsApi {

    /**
     * Query parameters are passed through as given; an empty map sends no query string.
     */
    @GetRequest("/v7/notifications/list/")
    suspend fun getNotifications(@QueryMap urlParams: Map<String, String>): Result2<BaseResponse<ActivitiesResponse>>
}
