/*
 * Birthday parts that may each be absent, parsed from JSON and written to or read from a
 * Serializer in day, month, year order.
 */
package com.vk.superapp.core.api.models

import com.vk.core.serialize.Serializer
import org.json.JSONObject

data class SignUpIncompleteBirthday(
    val day: Int? = null,
    val month: Int? = null,
    val year: Int? = null
) : Serializer.StreamParcelableAdapter() {
    override fun serializeTo(s: Serializer) {
        // Nullable writes keep an absent part distinct from a number when it is read back.
        s.writeNullableInt(day)
        s.writeNullableInt(month)
        s.writeNullableInt(year)
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<SignUpIncompleteBirthday> {
            override fun createFromSerializer(s: Serializer) = SignUpIncompleteBirthday(
                day = s.readNullableInt(),
                month = s.readNullableInt(),
                year = s.readNullableInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<SignUpIncompleteBirthday?>(size)
        }

        /**
         * Absent keys fall back to -1, which takeIf turns into null, so {"day": 5} gives day 5
         * with month and year null. An explicit -1 also becomes null.
         */
        fun fromJson(json: JSONObject) = SignUpIncompleteBirthday(
            day = json.optInt("day", -1).takeIf { it != -1 },
            month = json.optInt("month", -1).takeIf { it != -1 },
            year = json.optInt("year", -1).takeIf { it != -1 }
        )
    }
}
