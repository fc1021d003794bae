package org.gallarel.android.sdk.api.network.ssl

import com.squareup.moshi.JsonClass

/** A server certificate that the user allowed, kept as the hash of the certificate. */
@JsonClass(generateAdapter = false)
data class Fingerprint(
        val bytes: String,
        val hashType: HashType
) {
    enum class HashType { SHA1, SHA256 }
}
