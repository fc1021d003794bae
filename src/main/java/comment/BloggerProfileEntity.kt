/*
 * Holds the JSON id of a user's blogger profile, read by Gson.
 */
package comment

import com.google.gson.annotations.SerializedName

data class BloggerProfileEntity(
    @SerializedName("id") val id: String
)
