/*
 * Holds the parameters for an access check and writes them to a Serializer stream one field at a
 * time.
 */
package com.vk.auth.verification.checkaccess

import com.vk.core.serialize.Serializer

data class VkCheckAccessRequiredData constructor(
    val satToken: String?,
    val isFullscreen: Boolean,
    val phoneMask: String?,
    val requestAccessFactor: Boolean,
) : Serializer.StreamParcelable {

    override fun serializeTo(s: Serializer) {
        // createFromSerializer reads the fields in this same order. Reordering any write breaks
        // reading unless createFromSerializer is changed in the same way.
        s.writeString(satToken)
        s.writeBoolean(isFullscreen)
        s.writeString(phoneMask)
        s.writeBoolean(requestAccessFactor)
    }

    companion object CREATOR : Serializer.Creator<VkCheckAccessRequiredData> {

        override fun createFromSerializer(s: Serializer): VkCheckAccessRequiredData {
            return VkCheckAccessRequiredData(
                s.readString(),
                s.readBoolean(),
                s.readString(),
                s.readBoolean(),
            )
        }

        override fun newArray(size: Int): Array<VkCheckAccessRequiredData?> {
            return arrayOfNulls(size)
        }

    }

}
