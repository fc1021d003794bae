/*
 * Holds the name, phone and avatar URL shown for a fast-login user, each of which may be null, and
 * makes it storable through the project's Serializer. serializeTo writes the three strings, and
 * CREATOR reads them back to rebuild an instance with the same fields.
 */
package com.vk.auth.ui.fastlogin

import com.vk.core.serialize.Serializer

class FastLoginUserInfo(
    val fullName: String?,
    val phone: String?,
    val avatarUrl: String?,
) : Serializer.BaseSerializable() {

    /**
     * The three s.readString() calls in CREATOR fill the constructor by position, so their order must match
     * this one.
     */
    override fun serializeTo(s: Serializer) {
        s.writeString(fullName)
        s.writeString(phone)
        s.writeString(avatarUrl)
    }

    /**
     * Compares all three fields, so two instances with the same strings are equal, and a null
     * field matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FastLoginUserInfo) return false

        if (fullName != other.fullName) return false
        if (phone != other.phone) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    /**
     * Uses 0 for a null field and multiplies by 31 at each step, which keeps it consistent with
     * equals over the same three fields.
     */
    override fun hashCode(): Int {
        var result = fullName?.hashCode() ?: 0
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VkFastLoginNoNeedDataUserInfo(fullName=$fullName, phone=$phone, avatarUrl=$avatarUrl)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<FastLoginUserInfo> {
            override fun newArray(size: Int): Array<FastLoginUserInfo?> = arrayOfNulls(size)
            override fun createFromSerializer(s: Serializer): FastLoginUserInfo = FastLoginUserInfo(
                s.readString(),
                s.readString(),
                s.readString()
            )
        }
    }
}
