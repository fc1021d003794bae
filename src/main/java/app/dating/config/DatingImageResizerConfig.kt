/*
 * Resizer settings, holding a nullable validator pattern read from validator_regexp.
 */
package app.dating.config

import com.google.gson.annotations.SerializedName

data class DatingImageResizerConfig(
    @SerializedName("validator_regexp")
    val validatorRegexp: String?,
)
