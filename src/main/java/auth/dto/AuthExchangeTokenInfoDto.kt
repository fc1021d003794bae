/*
 * Bundles a required notification count with an optional profile, tier and error from the same
 * response. Any of the last three may be null, so callers must check each before use.
 */
package auth.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import profile.ProfileDto
import com.vk.api.generated.base.dto.BaseErrorDto

@kotlinx.parcelize.Parcelize
data class AuthExchangeTokenInfoDto(
    @SerializedName("notification_counter")
    val notificationCounter: Int,
    @SerializedName("profile")
    val profile: ProfileDto?,
    @SerializedName("tier")
    val tier: Int?,
    @SerializedName("error")
    val error: BaseErrorDto?,
) : Parcelable
