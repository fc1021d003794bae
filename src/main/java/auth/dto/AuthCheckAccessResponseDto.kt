package auth.dto

import android.os.Parcelable

/**
 * The token is required and non-null.
 */
@kotlinx.parcelize.Parcelize
data class AuthCheckAccessResponseDto(
    @R6.c_2("token")
    val token: String,
) : Parcelable
