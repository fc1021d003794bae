// Stand-in (stubs/): the VK mini-app SDK's user profile of an API answer (not served, no first-commit file holds
// it), as the leaderboard request reads it: the user's id.
package profiles

import com.vk.dto.common.id.UserId
import org.json.JSONObject

class UserProfile(val userId: UserId) {
    companion object CREATOR {
        fun fromJson(json: JSONObject): UserProfile = UserProfile(UserId(json.optLong("id")))
    }
}
