/*
 * Carries the details of a pending modal auth request, such as service, device, location, user and
 * consent data, and makes it parcelable through the Serializer stream. serializeTo writes the
 * fields in declaration order, and CREATOR reads them back in that same order. Adding, removing or
 * reordering a field therefore means changing both places together. Fields typed as nullable are
 * read without !!, while the rest are unwrapped with !!, so a null read for one of those throws.
 */
package com.vk.auth.modal.base

import com.vk.auth.ui.consent.ConsentData
import com.vk.core.serialize.Serializer
import com.vk.superapp.api.dto.qr.ModalAuthFlowType

internal data class ModalAuthInfo(
    val flowType: ModalAuthFlowType,
    val authCode: String,
    val authId: String,
    val serviceName: String,
    val serviceDomain: String?,
    val deviceName: String,
    val locationAuthName: String,
    val locationAuthMapUrl: String,
    val ipAddress: String,
    val userName: String?,
    val userAvatar: String?,
    val userPhone: String,
    val browserName: String?,
    val isOfficialApp: Boolean,
    val scopeScreenInfo: ConsentData?,
    val isExternalCameraFlow: Boolean
) : Serializer.StreamParcelableAdapter() {

    override fun serializeTo(s: Serializer) {
        // The enum is stored by its name, and valueOf on read throws if that name no longer
        // matches a constant.
        s.writeString(flowType.name)
        s.writeString(authCode)
        s.writeString(authId)
        s.writeString(serviceName)
        s.writeString(serviceDomain)
        s.writeString(deviceName)
        s.writeString(locationAuthName)
        s.writeString(locationAuthMapUrl)
        s.writeString(ipAddress)
        s.writeString(userName)
        s.writeString(userAvatar)
        s.writeString(userPhone)
        s.writeString(browserName)
        s.writeBoolean(isOfficialApp)
        // Read back with the ConsentData class loader.
        s.writeParcelable(scopeScreenInfo)
        s.writeBoolean(isExternalCameraFlow)
    }

    companion object {
        // Reads the fields in the same order serializeTo writes them.
        @JvmField
        val CREATOR: Serializer.Creator<ModalAuthInfo> = object : Serializer.Creator<ModalAuthInfo> {
            override fun createFromSerializer(s: Serializer): ModalAuthInfo {
                return ModalAuthInfo(
                    flowType = ModalAuthFlowType.valueOf(s.readString()!!),
                    authCode = s.readString()!!,
                    authId = s.readString()!!,
                    serviceName = s.readString()!!,
                    serviceDomain = s.readString(),
                    deviceName = s.readString()!!,
                    locationAuthName = s.readString()!!,
                    locationAuthMapUrl = s.readString()!!,
                    ipAddress = s.readString()!!,
                    userName = s.readString(),
                    userAvatar = s.readString(),
                    userPhone = s.readString()!!,
                    browserName = s.readString(),
                    isOfficialApp = s.readBoolean(),
                    scopeScreenInfo = s.readParcelable(ConsentData::class.java.classLoader),
                    isExternalCameraFlow = s.readBoolean()
                )
            }

            // Array factory required by the creator contract; every slot starts as null.
            override fun newArray(size: Int): Array<ModalAuthInfo?> = arrayOfNulls(size)
        }
    }
}
