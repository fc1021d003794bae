package dorsato

import json.SerializedName

/**
 * Wraps the avatar under the "avatar" key, which may be null.
 */
data class DorsaToAvatarData(
    @SerializedName("avatar")
    val avatar: DorsaToAvatar?,
): DorsaToData()
