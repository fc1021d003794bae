package org.gallarel.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A protocol of a third party network that the server bridges to: the fields that identify a user
 * and a location on it, and the instances of the network.
 */
@JsonClass(generateAdapter = true)
data class ThirdPartyProtocol(
        @Json(name = "user_fields")
        val userFields: List<String>? = null,
        @Json(name = "location_fields")
        val locationFields: List<String>? = null,
        @Json(name = "icon")
        val icon: String? = null,
        @Json(name = "field_types")
        val fieldTypes: Map<String, FieldType>? = null,
        @Json(name = "instances")
        val instances: List<ThirdPartyProtocolInstance>? = null
)
