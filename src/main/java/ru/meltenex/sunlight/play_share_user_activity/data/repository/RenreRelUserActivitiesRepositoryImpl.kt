/*
 * Loads notifications through NotificationsApi and hands the HTTP result to the shared converter,
 * which wraps it into a DataWrapper of ActivitiesResponse.
 */
package ru.meltenex.sunlight.play_share_user_activity.data.repository

import activities.model.ActivitiesResponse
import notifications.NotificationsApi
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

class RenreRelUserActivitiesRepositoryImpl(
    private val api: NotificationsApi,
    private val converter: HttpResultToDataWrapperConverter
) : RenreRelUserActivitiesRepository {

    override suspend fun getUserActivities(urlParams: Map<String, String>?): DataWrapper<ActivitiesResponse> {
        return converter.convertBaseResponse(
            api.getNotifications(
                urlParams = urlParams.orEmpty()
            )
        )
    }
}
