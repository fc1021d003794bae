/*
 * Lists the slide kinds. Each value holds its wire string twice: @SerializedName is for Gson, and
 * serializedName is for the deserializer's direct string comparison.
 */
package ru.meltenex.sunlight.verification_impl.data.model

import com.google.gson.annotations.SerializedName


internal enum class VerificationSlideType(val serializedName: String) {
    @SerializedName("rejected")
    REJECTED("rejected"),

    @SerializedName("example")
    EXAMPLE("example"),

    @SerializedName("comparing")
    COMPARING("comparing"),

    @SerializedName("success")
    SUCCESS("success")
}
