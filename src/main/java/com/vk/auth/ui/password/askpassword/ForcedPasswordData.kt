/*
 * Login data for a phone-based sid with an optional forced password. The constructor always passes
 * isPhoneSid true and a null user to the parent class.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer

class ForcedPasswordData(
    login: String,
    sid: String? = null,
    private val forcedPassword: String? = null
) : LoginAskPasswordData(
    login = login,
    sid = sid,
    isPhoneSid = true,
    user = null
) {
    /**
     * Writes login, sid and forcedPassword in the order createFromSerializer reads them;
     * isPhoneSid and user are not written because the constructor fixes them.
     */
    override fun serializeTo(s: Serializer) {
        s.writeString(login)
        s.writeString(sid)
        s.writeString(forcedPassword)
    }

    companion object ForcedPasswordDataFactory {
        @JvmField
        val CREATOR: Serializer.Creator<ForcedPasswordData> = object : Serializer.Creator<ForcedPasswordData> {
            override fun createFromSerializer(s: Serializer): ForcedPasswordData {
                // The first string becomes login and must be non-null; a null value read here
                // throws.
                return ForcedPasswordData(
                    s.readString()!!,
                    s.readString(),
                    s.readString()
                )
            }

            override fun newArray(size: Int): Array<ForcedPasswordData?> = arrayOfNulls(size)
        }
    }
}
