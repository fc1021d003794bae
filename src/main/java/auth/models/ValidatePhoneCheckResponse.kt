/*
 * Holds the result of a phone validation check and moves it two ways: fromJson parses an API
 * response, and the Serializer pair serializeTo and CREATOR writes and restores it. In fromJson
 * only status is required; phone and sid go through optString, so a missing key does not throw.
 * The stream read applies !! to both strings, so a stream whose strings read back as null fails
 * with NullPointerException.
 */
package auth.models

import com.vk.core.serialize.Serializer
import org.json.JSONException
import org.json.JSONObject

/**
 * Response of validating phone number
 */
data class ValidatePhoneCheckResponse(
    val status: Int,
    val phoneMask: String,
    val sid: String
): Serializer.StreamParcelableAdapter() {
    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<ValidatePhoneCheckResponse> = object : Serializer.Creator<ValidatePhoneCheckResponse> {
            // Reads fields in the same order serializeTo writes them: int, then two strings; changing either
            // order breaks restoring.
            override fun createFromSerializer(s: Serializer): ValidatePhoneCheckResponse {
                return ValidatePhoneCheckResponse(
                    status = s.readInt(),
                    phoneMask = s.readString()!!,
                    sid = s.readString()!!,
                )
            }

            // Returns an array of nulls of the given size for the caller to fill.
            override fun newArray(size: Int): Array<ValidatePhoneCheckResponse?> = arrayOfNulls(size)
        }

        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): ValidatePhoneCheckResponse {
            return ValidatePhoneCheckResponse(
                status = json.getInt("status"),
                phoneMask = json.optString("phone"),
                sid = json.optString("sid")
            )
        }
    }

    override fun serializeTo(s: Serializer) {
        s.writeInt(status)
        s.writeString(phoneMask)
        s.writeString(sid)
    }

    override fun toString(): String =
        "VkAuthValidatePhoneCheckResponse(status=$status, phoneMask=$phoneMask, sid=$sid)"
}
