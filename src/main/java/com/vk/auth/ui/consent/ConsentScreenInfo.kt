/*
 * Carries the client app's consent screen data through the Serializer mechanism. serializeTo
 * writes the fields in a fixed order, and CREATOR reads them back in that same order, so any added
 * or reordered field must change in both places.
 */
package com.vk.auth.ui.consent

import auth.models.ConsentTerm
import com.vk.auth.main.PolicyLink
import com.vk.core.serialize.Serializer

data class ConsentScreenInfo(
    val clientId: Int?,
    val clientName: String,
    val clientIconUrl: String,
    val scopeList: List<ConsentTerm>?,
    val listOfPolicyLinks: List<PolicyLink>
) : Serializer.BaseSerializable() {

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<ConsentScreenInfo> = object : Serializer.Creator<ConsentScreenInfo> {
            override fun createFromSerializer(s: Serializer): ConsentScreenInfo {
                // clientName, clientIconUrl and the policy link list must be present on read, and
                // a null there throws; clientId and scopeList may be null.
                return ConsentScreenInfo(
                    clientId = s.readIntOrNull(),
                    clientName = s.readString()!!,
                    clientIconUrl = s.readString()!!,
                    scopeList = s.readList(ConsentTerm::class.java.classLoader),
                    listOfPolicyLinks = s.readSerializableList(PolicyLink::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ConsentScreenInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun serializeTo(s: Serializer) {
        s.writeIntOrNull(clientId)
        s.writeString(clientName)
        s.writeString(clientIconUrl)
        s.writeList(scopeList)
        s.writeSerializableList(listOfPolicyLinks)
    }

}
