package auth.dto

import android.os.Parcelable

/**
 * Tier and token are both required and non-null.
 */
@kotlinx.parcelize.Parcelize
data class AuthExchangeTokenDto(
    @R6.c_2("tier")
    val tier: Int,
    @R6.c_2("token")
    val token: String,
) : Parcelable
