/*
 * Holds the profile fields still missing from a sign-up: fromJson assembles them, the Serializer
 * moves them field by field, and hasAnyField checks them. The birthday is nested as its own stream
 * parcelable, and gender travels as its text value rather than its id.
 */
package com.vk.superapp.core.api.models

import com.vk.core.serialize.Serializer
import org.json.JSONObject

data class SignUpIncompleteFieldsModel(
    val birthday: SignUpIncompleteBirthday?,
    val avatarUrl: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: VkGender
) : Serializer.StreamParcelableAdapter() {
    override fun serializeTo(s: Serializer) {
        s.writeStreamParcelable(birthday)
        s.writeString(avatarUrl)
        s.writeString(firstName)
        s.writeString(lastName)
        // Gender is stored as its text value and restored through VkGender.fromValue, which maps
        // any unknown text to UNDEFINED.
        s.writeString(gender.value)
    }

    /**
     * When fromJson builds the model from a non-null object, avatarUrl and lastName are never null
     * because optString returns a string, so the result is then always true.
     */
    fun hasAnyField(): Boolean {
        return birthday != null || avatarUrl != null || firstName != null || lastName != null || gender != VkGender.UNDEFINED
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<SignUpIncompleteFieldsModel> =
            object : Serializer.Creator<SignUpIncompleteFieldsModel> {
                override fun createFromSerializer(s: Serializer): SignUpIncompleteFieldsModel {
                    return SignUpIncompleteFieldsModel(
                        birthday = s.readStreamParcelable(SignUpIncompleteBirthday::class.java.classLoader),
                        avatarUrl = s.readString(),
                        firstName = s.readString(),
                        lastName = s.readString(),
                        gender = VkGender.fromValue(s.readString())
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<SignUpIncompleteFieldsModel?>(size)
            }

        /**
         * A null object skips every lookup, giving null strings, no birthday and UNDEFINED gender.
         */
        fun fromJson(jo: JSONObject?): SignUpIncompleteFieldsModel {
            val birthday = jo?.optJSONObject("birthday")?.let {
                SignUpIncompleteBirthday.fromJson(it)
            }
            val avatarUrl = jo?.optString("avatar")
            // With a null fallback, a missing "name" yields null, and the "first_name" value is
            // used instead.
            val firstName = jo?.optString("name", null) ?: jo?.optString("first_name")
            val lastName = jo?.optString("last_name")
            val gender = VkGender.fromId(jo?.optInt("gender", 0))

            return SignUpIncompleteFieldsModel(
                birthday, avatarUrl, firstName, lastName, gender
            )
        }
    }
}
