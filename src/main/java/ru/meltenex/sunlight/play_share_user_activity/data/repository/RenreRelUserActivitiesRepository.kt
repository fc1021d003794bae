/*
 * Fetches user activities as a DataWrapper, filtered by optional URL parameters.
 */
package ru.meltenex.sunlight.play_share_user_activity.data.repository

import activities.model.ActivitiesResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface RenreRelUserActivitiesRepository {
    suspend fun getUserActivities(urlParams: Map<String, String>?): DataWrapper<ActivitiesResponse>
}
