package org.gallarel.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.Json

/** How a field of a third party protocol is entered: the pattern it must match and its hint. */
data class FieldType(
        @Json(name = "regexp")
        val regexp: String,
        @Json(name = "placeholder")
        val placeholder: String
)
