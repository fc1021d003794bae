/*
 * Carries the data needed to route to phone validation and serializes it field by field.
 * serializeTo and the CREATOR must handle the same six values in the same order, because fields
 * are read back without keys, in write order.
 */
package com.vk.auth

import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.screendata.AuthScreenData
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.core.serialize.Serializer

/**
 * forcedPassword defaults to null, so callers may omit it.
 */
data class VkValidatePhoneRouterInfo(
    val killPreviousAuth: Boolean,
    val verificationScreenData: AuthScreenData,
    val sid: String,
    val libverifyScreenData: LibverifyScreenData?,
    val authMetaInfo: AuthMetaInfo,
    val forcedPassword: String? = null
) : Serializer.BaseSerializable() {
    override fun serializeTo(s: Serializer) {
        s.writeBoolean(killPreviousAuth)
        s.writeParcelable(verificationScreenData)
        s.writeString(sid)
        s.writeParcelable(libverifyScreenData)
        s.writeParcelable(authMetaInfo)
        s.writeString(forcedPassword)
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<VkValidatePhoneRouterInfo> {

            override fun createFromSerializer(s: Serializer): VkValidatePhoneRouterInfo {
                val killPreviousAuth = s.readBoolean()
                // The screen data, sid and meta info are required: each !! throws if a null value
                // is read back.
                val extra = s.readParcelable<AuthScreenData>(AuthScreenData::class.java.classLoader)!!
                val sid = s.readString()!!
                // Stays nullable, matching the optional constructor parameter.
                val libverifyScreenData = s.readParcelable<LibverifyScreenData>(LibverifyScreenData::class.java.classLoader)
                val authMetaInfo = s.readParcelable<AuthMetaInfo>(AuthMetaInfo::class.java.classLoader)!!
                // Read last because it was written last; a null here reproduces the constructor
                // default.
                val forcedPassword = s.readString()
                return VkValidatePhoneRouterInfo(killPreviousAuth, extra, sid, libverifyScreenData, authMetaInfo, forcedPassword)
            }

            override fun newArray(size: Int): Array<VkValidatePhoneRouterInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
