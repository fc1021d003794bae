/*
 * DorsaToData variant wrapping one optional avatar object.
 */
package dorsato

import com.google.gson.annotations.SerializedName


data class DorsaToAvatarData(
    @SerializedName("avatar")
    val avatar: DorsaToAvatar?,
): DorsaToData()
