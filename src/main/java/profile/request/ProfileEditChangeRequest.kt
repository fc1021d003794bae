/*
 * Request body that Gson serializes as an object with a blocks array.
 */
package profile.request

import com.google.gson.annotations.SerializedName

data class ProfileEditChangeRequest(
    @SerializedName("blocks")
    private val blocks: List<ProfileEditItemChangeRequest>,
)
