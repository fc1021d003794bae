/*
 * Gson-mapped age variant: a numeric restriction, its two display texts, and an optional birth
 * date string.
 */
package dorsato

import com.google.gson.annotations.SerializedName


data class DorsaToAgeData(
    @SerializedName("age_restriction")
    val ageRestriction: Int,
    @SerializedName("age_restriction_text")
    val ageRestrictionText: String,
    @SerializedName("age_comment")
    val ageComment: String,
    @SerializedName("birth_date")
    val birthDate: String?,
) : DorsaToData()
