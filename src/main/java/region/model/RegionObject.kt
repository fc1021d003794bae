/*
 * Holds one region parsed from JSON by Gson: id, name, an optional subdomain and a count.
 */
package region.model

import com.google.gson.annotations.SerializedName

data class RegionObject(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("subdomain")
    val subdomain: String?,
    @SerializedName("count")
    val count: Int
)
