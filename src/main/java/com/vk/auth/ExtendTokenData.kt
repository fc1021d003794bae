/*
 * Models token-extension data as a closed set of two stateless singletons that serialize to
 * nothing.
 */
package com.vk.auth

import com.vk.core.serialize.Serializer

sealed class ExtendTokenData : Serializer.Serializable2 {
    object Empty : ExtendTokenData() {
        @JvmField
        val CREATOR = object : Serializer.Creator<Empty> {
            // Reads nothing and returns the singleton, so an identity check against Empty still
            // holds after a round trip.
            override fun createFromSerializer(s: Serializer): Empty {
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> {
                return arrayOfNulls(size)
            }
        }
    }
    object Unspecified : ExtendTokenData() {
        @JvmField
        val CREATOR = object : Serializer.Creator<Unspecified> {
            // As with Empty, the shared serializeTo writes nothing, so nothing is read here.
            override fun createFromSerializer(s: Serializer): Unspecified {
                return Unspecified
            }

            override fun newArray(size: Int): Array<Unspecified?> {
                return arrayOfNulls(size)
            }
        }
    }
    // Stateless variants: nothing to write.
    override fun serializeTo(s: Serializer) = Unit
}
