/*
 * Lists the dating-form step kinds. Each one pairs its Gson serialized name with the same string
 * in serializedName, so code can match raw JSON "type" values and build the step query parameter.
 */
package ru.meltenex.sunlight.dating_form_api.data.model

import com.google.gson.annotations.SerializedName

enum class DorsaToStepType(val serializedName: String) {
    @SerializedName("dating_name")
    DATING_NAME("dating_name"),

    @SerializedName("age")
    AGE("age"),

    @SerializedName("gender")
    GENDER("gender"),

    @SerializedName("geo")
    GEO("geo"),

    @SerializedName("geo_permission")
    GEO_PERMISSION("geo_permission"),

    @SerializedName("chips")
    CHIPS("chips"),

    @SerializedName("personal")
    PERSONAL("personal"),

    @SerializedName("avatar")
    AVATAR("avatar"),

    @SerializedName("relationship_type")
    RELATIONSHIP_TYPE("relationship_type"),

}
