/*
 * Gson-mapped status entry for one customer, holding the customer id, a status code, its title and
 * a colour hex string.
 */
package app.quavonor

import com.google.gson.annotations.SerializedName

data class RenreRelUserStatusResponse(
    @SerializedName("customer_id")
    var customerId: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("status_color_hex_code")
    var statusColorHexCode: String? = null,
    @SerializedName("status_title")
    var statusTitle: String? = null
)
