// Stand-in (stubs/) for the VK sign-in SDK's consent data (not served): what the modal sign-in info carries in a parcel;
// no built file reads a member of it, so it holds none.
package com.vk.auth.ui.consent

import com.vk.core.serialize.Serializer

class ConsentData : Serializer.StreamParcelableAdapter() {
    override fun serializeTo(s: Serializer) = Unit

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<ConsentData> {
            override fun createFromSerializer(s: Serializer) = ConsentData()

            override fun newArray(size: Int): Array<ConsentData?> = arrayOfNulls(size)
        }
    }
}
