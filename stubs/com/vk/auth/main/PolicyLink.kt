// Stand-in (stubs/): the VK sign-in SDK's policy link (not served): a legal document's title and URL as the consent
// screen lists them, kept in a parcel with the screen's info.
package com.vk.auth.main

import com.vk.core.serialize.Serializer

data class PolicyLink(val title: String, val url: String) : Serializer.StreamParcelableAdapter() {
    override fun serializeTo(s: Serializer) {
        s.writeString(title)
        s.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<PolicyLink> {
            override fun createFromSerializer(s: Serializer) = PolicyLink(s.readString()!!, s.readString()!!)

            override fun newArray(size: Int): Array<PolicyLink?> = arrayOfNulls(size)
        }
    }
}
