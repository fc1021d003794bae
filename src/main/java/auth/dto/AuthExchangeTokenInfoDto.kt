package auth.dto

import android.os.Parcelable
import profile.ProfileDto
import com.vk.api.generated.base.dto.BaseErrorDto

/**
 * Profile, tier and error may each be absent; only the notification counter is required.
 */
@kotlinx.parcelize.Parcelize
data class AuthExchangeTokenInfoDto(
    @R6.c_2("notification_counter")
    val notificationCounter: Int,
    @R6.c_2("profile")
    val profile: ProfileDto?,
    @R6.c_2("tier")
    val tier: Int?,
    @R6.c_2("error")
    val error: BaseErrorDto?,
) : Parcelable
