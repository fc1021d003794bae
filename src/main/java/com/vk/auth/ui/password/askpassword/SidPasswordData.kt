/*
 * Login password data built from a sid and an extend-token user; the login and flag are fixed by
 * the constructor, so only sid and user are serialized, and CREATOR reads them back in that same
 * order.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer

internal class SidPasswordData(sid: String?, user: AskPasswordData.ExtendTokenData) : LoginAskPasswordData("", sid, false, user) {

    override fun serializeTo(s: Serializer) {
        s.writeString(sid)
        s.writeParcelable(user)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<SidPasswordData> = object :
            Serializer.Creator<SidPasswordData> {
            override fun createFromSerializer(s: Serializer): SidPasswordData {
                // The user must have been written non-null; a null read here throws.
                return SidPasswordData(s.readString(), s.readParcelable(AskPasswordData.ExtendTokenData::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SidPasswordData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
