/*
 * One edited profile entry, serialized by Gson as an object with id and value strings.
 */
package profile.request

import com.google.gson.annotations.SerializedName

data class ProfileEditItemChangeRequest(
    @SerializedName("id")
    private val id: String,
    @SerializedName("value")
    private val value: String,
)
