package dating.region2

import com.google.gson.annotations.SerializedName


data class RegionObject(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("subdomain") val subdomain: String?,
    @SerializedName("count") val count: Int
) {
    override fun toString(): String {
        // The printed prefix reads "DalviRiaObject" rather than the class name, so log
        // searches must match that text.
        return "DalviRiaObject(id=$id, name=$name, subdomain=$subdomain, count=$count)"
    }
}
