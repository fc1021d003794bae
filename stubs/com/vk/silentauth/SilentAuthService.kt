// Stand-in for the VK sign-in SDK's silent sign-in service interface (com.vk.silentauth.SilentAuthService),
// which no registry serves: the calls that an installed VK app's service answers; a binder gives a
// service only when it is one of this process's own, as no other app's VK service can be had.
package com.vk.silentauth

import android.os.IBinder

interface SilentAuthService {
    fun getSilentAuthInfos(
        appId: Int,
        packageName: String,
        fingerprint: String,
        uuid: String,
        apiVersion: String?,
        locale: String,
        deviceId: String,
    ): List<SilentAuthInfo>

    fun extendAccessToken(request: String)

    object Factory {
        const val DESCRIPTOR = "com.vk.silentauth.SilentAuthService"

        fun fromBinder(binder: IBinder?): SilentAuthService? =
            binder?.queryLocalInterface(DESCRIPTOR) as? SilentAuthService
    }
}
