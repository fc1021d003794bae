/*
 * Body for the batch status POST; Gson writes the ids under "customer_ids".
 */
package ru.meltenex.sunlight.play_share_status_impl.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RenreRelUserStatusesRequest(
    @SerializedName("customer_ids")
    val customerIds: List<String>
) : Serializable
