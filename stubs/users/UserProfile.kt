// Stand-in for the VK mini-app SDK's user profile model (users.UserProfile), which no registry serves:
// the fields that the user mapper fills.
package users

import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.app.n_2

data class UserProfile(
    val userId: UserId,
    val firstName: String,
    val lastName: String,
    val sex: Boolean,
    val isOnline: Boolean,
    val isFriend: Boolean,
    val photo: n_2,
    val city: String?,
)
