/*
 * Gson model of the user's profile info; phone number, age and the support link read from JSON key
 * "url" may be null.
 */
package profile

import com.google.gson.annotations.SerializedName

data class UserProfileInfoResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("age")
    val age: String?,
    @SerializedName("hint")
    val hint: String,
    @SerializedName("url")
    val supportUrl: String?,
)
