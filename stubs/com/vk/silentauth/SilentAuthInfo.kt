// Stand-in for the VK sign-in SDK's SilentAuthInfo (not served): a silent sign-in offer of an installed app, here only the service that offers it.
package com.vk.silentauth

import com.vk.core.serialize.Serializer

class SilentAuthInfo(val serviceName: String?) : Serializer.StreamParcelable {
    override fun serializeTo(s: Serializer) {
        s.writeString(serviceName)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<SilentAuthInfo> = object : Serializer.Creator<SilentAuthInfo> {
            override fun createFromSerializer(s: Serializer): SilentAuthInfo = SilentAuthInfo(s.readString())
            override fun newArray(size: Int): Array<SilentAuthInfo?> = arrayOfNulls(size)
        }
    }
}
