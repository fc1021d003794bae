// Stand-in for the VK sign-in SDK's silent sign-in helpers (com.vk.silentauth.SilentAuthInfoUtils,
// SilentAuthInfoMapper), which no registry serves: the SHA-256 fingerprint of a signing certificate that a
// provider checks, and the user of an offer.
package com.vk.silentauth

import android.content.pm.Signature
import java.security.MessageDigest

object SilentAuthInfoUtils {
    fun calculateFingerprint(signature: Signature): String =
        MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
            .joinToString("") { "%02x".format(it) }

    /** The offer that a sign-in's silent data makes: its uuid and signature, for the service. */
    fun createSilentAuthInfo(uuid: String, sign: String, timestamp: Long, service: String?) =
        SilentAuthInfo(service, token = sign, uuid = uuid)
}

object SilentAuthInfoMapper {
    fun map(info: SilentAuthInfo): c_2 = c_2(info.token, info.uuid)
}
