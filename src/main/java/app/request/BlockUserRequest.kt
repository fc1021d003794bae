/*
 * Request body whose id field Gson serializes under the JSON key "id".
 */
package app.request

import com.google.gson.annotations.SerializedName

data class BlockUserRequest(
    @SerializedName("id") val id: String
)
