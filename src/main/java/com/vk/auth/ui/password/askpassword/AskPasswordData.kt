/*
 * Serializable payloads describing the user whose password is asked for. ExtendTokenData writes
 * its three nullable strings in a fixed order, and its CREATOR reads them back in that same order,
 * so both sides must change together.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer

/**
 * Данные для проведения операции extend token
 */
sealed class AskPasswordData : Serializer.BaseSerializable() {

    /**
     * @param fullName полное имя пользователя
     * @param phone телефон пользователя
     * @param avatar ссылка на аватар пользователя
     */
    class ExtendTokenData(
        val fullName: String?,
        val phone: String?,
        val avatar: String?
    ) : Serializer.BaseSerializable() {
        /**
         * The order of these writes defines the format that createFromSerializer below consumes.
         */
        override fun serializeTo(s: Serializer) {
            s.writeString(fullName)
            s.writeString(phone)
            s.writeString(avatar)
        }

        companion object ExtendTokenDataFactory {
            @JvmField
            val CREATOR: Serializer.Creator<ExtendTokenData> = object : Serializer.Creator<ExtendTokenData> {
                override fun createFromSerializer(s: Serializer): ExtendTokenData {
                    // The arguments are read as fullName, phone, avatar, matching serializeTo.
                    return ExtendTokenData(s.readString(), s.readString(), s.readString())
                }

                override fun newArray(size: Int): Array<ExtendTokenData?> = arrayOfNulls(size)
            }
        }
    }
}
