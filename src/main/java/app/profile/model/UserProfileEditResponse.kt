/*
 * Gson model of the profile edit screen that pairs the avatar section with the list of editable
 * blocks.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

data class UserProfileEditResponse(
    @SerializedName("avatars") val avatars: UserProfileAvatarsResponse,
    @SerializedName("blocks") val blocks: List<UserProfileEditBlockResponse>,
) {
    /**
     * Nests the toString output of the avatars and the blocks under the keys avatarsResponse and
     * blocksResponse.
     */
    override fun toString(): String {
        return "UserProfileEditResponse(" +
                "avatarsResponse=${avatars}, " +
                "blocksResponse=${blocks}" +
                ")"
    }
}
