/*
 * Base for Gson-mapped notifications, holding the "type" key, null unless supplied.
 */
package notification

import com.google.gson.annotations.SerializedName


open class TypedNotification(
    @SerializedName("type")
    private val type: String? = null,
)
