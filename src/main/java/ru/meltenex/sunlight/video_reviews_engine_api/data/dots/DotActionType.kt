/*
 * DotAction kinds: serializedName holds the JSON "type" string that DotActionDeserializer compares
 * against.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data.dots

import com.google.gson.annotations.SerializedName

enum class DotActionType(val serializedName: String) {
    @SerializedName("delete")
    DELETE(serializedName = "delete"),

    @SerializedName("complain")
    COMPLAIN(serializedName = "complain")
}
