/*
 * Builds the apps.getLeaderboardByApp call from an app id and two integer values, then turns its
 * response into a list of AppScore. Profiles in the response are first indexed by user id, and
 * each score item is built with that index, so the profile loop has to finish before any item is
 * read.
 */
package com.vk.superapp.api.internal.requests.app

import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.app.AppScore
import com.vk.superapp.api.internal.ApiExecutor
import profiles.UserProfile
import org.json.JSONObject

internal class AppLeaderboardRequest(
    appId: Long,
    global: Int,
    userResult: Int
): ApiExecutor<List<AppScore>>("apps.getLeaderboardByApp") {
    init {
        this.addIntParam("global", global)
        this.addIntParam("user_result", userResult)
        this.addLongParam("app_id", appId)
    }

    override fun parseResponse(responseJson: JSONObject): List<AppScore> {
        val response = responseJson.getJSONObject("response")
        var items = response.optJSONArray("items")
        if (items == null) {
            return emptyList()
        } else {
            val profiles = response.optJSONArray("profiles")
            return if (profiles == null) {
                // Without a profiles array no scores are built, even when items are present.
                return emptyList()
            } else {
                val userProfile = UserProfile.CREATOR
                val map = LinkedHashMap<UserId, UserProfile>()
                var i = 0
                val length = profiles.length()
                while (i < length) {
                    // Entries that are not JSON objects are skipped here instead of failing the
                    // loop.
                    val profileJson = profiles.get(i) as? JSONObject
                    if (profileJson != null) {
                        val profile = userProfile.fromJson(profileJson)
                        // A later profile with the same user id replaces the earlier one in the
                        // map.
                        map.put(profile.userId, profile)
                    }
                    ++i
                }
                val listOfAppScore = ArrayList<AppScore>(items.length())
                val dtoItems = items.length()
                for (i in 0 until dtoItems) {
                    // getJSONObject throws if an item is not an object, unlike the profile loop
                    // above.
                    val itemJson = items.getJSONObject(i)
                    listOfAppScore.add(AppScore.CREATOR.fromJson(itemJson, map))
                }
                listOfAppScore
            }
        }
    }
}
