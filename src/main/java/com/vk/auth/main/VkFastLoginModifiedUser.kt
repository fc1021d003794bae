/*
 * Pairs a SilentAuthInfo user with optional VkFastLoginModifyInfo and carries both through a
 * Serializer stream, writing the user first and the modify info second.
 */
package com.vk.auth.main

import com.vk.core.serialize.Serializer
import com.vk.silentauth.SilentAuthInfo

data class VkFastLoginModifiedUser internal constructor(
    private val user: SilentAuthInfo,
    val modifyInfo: VkFastLoginModifyInfo?
) : Serializer.StreamParcelableAdapter() {

    override fun serializeTo(s: Serializer) {
        s.writeParcelable(user)
        s.writeParcelable(modifyInfo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<VkFastLoginModifiedUser> {

            override fun createFromSerializer(s: Serializer): VkFastLoginModifiedUser {
                // The user must be present: a null read here makes checkNotNull throw
                // IllegalStateException, while a null modifyInfo is accepted.
                val user: SilentAuthInfo = checkNotNull(s.readParcelable(SilentAuthInfo::class.java.classLoader))
                val modifyInfo = s.readParcelable<VkFastLoginModifyInfo>(VkFastLoginModifyInfo::class.java.classLoader)
                return VkFastLoginModifiedUser(user, modifyInfo)
            }

            override fun newArray(size: Int) = arrayOfNulls<VkFastLoginModifiedUser?>(size)
        }
    }
}
