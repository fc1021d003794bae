/*
 * Gson request body; the name property is serialized as dating_name.
 */
package app.di.gson

import com.google.gson.annotations.SerializedName

data class ValidateProfileNameRequest(
    @SerializedName("dating_name")
    val name: String,
)
