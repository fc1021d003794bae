package auth.dto

import android.os.Parcelable

/**
 * Every part is optional, so a partial or missing date still parses.
 */
@kotlinx.parcelize.Parcelize
data class AuthBirthdayDto(
    @R6.c_2("year")
    val year: Int? = null,
    @R6.c_2("month")
    val month: Int? = null,
    @R6.c_2("day")
    val day: Int? = null,
) : Parcelable
