/*
 * Gson wrapper that reads its list of status entries from the customer_ids key.
 */
package app.quavonor

import com.google.gson.annotations.SerializedName

data class RenreRelUserStatusesResponse(@SerializedName("customer_ids") var items: List<RenreRelUserStatusResponse>)
