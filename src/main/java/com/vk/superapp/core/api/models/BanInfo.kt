/*
 * Ban details held as three optional strings. fromJson builds them from a JSON object, and
 * serializeTo and CREATOR move them through the stream Serializer.
 */
package com.vk.superapp.core.api.models

import com.vk.core.serialize.Serializer
import org.json.JSONObject

/**
 * Модель информации о бане
 * @property memberName Имя участника
 * @property accessToken Токен доступа
 * @property secret Секретный ключ
 */
data class BanInfo(
    val memberName: String? = null,
    val accessToken: String? = null,
    val secret: String? = null,
) : Serializer.StreamParcelableAdapter() {

    /**
     * The write order must match the read order in createFromSerializer, or the values land in the
     * wrong fields.
     */
    override fun serializeTo(s: Serializer) {
        s.writeString(memberName)
        s.writeString(accessToken)
        s.writeString(secret)
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<BanInfo> {
            override fun createFromSerializer(s: Serializer) = BanInfo(
                memberName = s.readString(),
                accessToken = s.readString(),
                secret = s.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<BanInfo?>(size)
        }

        /**
         * Missing keys give non-null strings rather than null, because optString without a
         * fallback never returns null.
         */
        fun fromJson(json: JSONObject): BanInfo {
            return BanInfo(
                memberName = json.optString("member_name"),
                accessToken = json.optString("access_token"),
                secret = json.optString("secret")
            )
        }
    }
}
