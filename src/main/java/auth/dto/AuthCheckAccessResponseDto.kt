/*
 * Wraps one required token string, mapped from JSON and passable through Android parcels.
 */
package auth.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class AuthCheckAccessResponseDto(
    @SerializedName("token")
    val token: String,
) : Parcelable
