/*
 * Holds a birthday's year, month and day, each optional and null when absent, for JSON and
 * parcels.
 */
package auth.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class AuthBirthdayDto(
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("month")
    val month: Int? = null,
    @SerializedName("day")
    val day: Int? = null,
) : Parcelable
