/*
 * Pairs a required integer tier with a token string, both mapped from JSON and parcelable.
 */
package auth.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class AuthExchangeTokenDto(
    @SerializedName("tier")
    val tier: Int,
    @SerializedName("token")
    val token: String,
) : Parcelable
