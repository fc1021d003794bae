/*
 * Pairs a registration tracking element with its string value and serializes both.
 */
package com.vk.auth

import com.vk.core.serialize.Serializer
import com.vk.registration.funnels.TrackingElement

data class RegistrationTrackingElement(
    val name: TrackingElement.Registration,
    val value: String
) : Serializer.BaseSerializable() {
    override fun serializeTo(s: Serializer) {
        // Stores the enum ordinal, so reordering the TrackingElement.Registration constants
        // changes what already stored data decodes to.
        s.writeInt(name.ordinal)
        s.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<RegistrationTrackingElement> {
            override fun createFromSerializer(s: Serializer): RegistrationTrackingElement {
                // Reads in write order; the ordinal indexes values(), e.g. 2 yields the third
                // constant, and an out-of-range index throws.
                val name = TrackingElement.Registration.values()[s.readInt()]
                val value = s.readString()!!
                return RegistrationTrackingElement(name, value)
            }

            override fun newArray(size: Int): Array<RegistrationTrackingElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
