package org.gallarel.android.sdk.api.session.crypto.model

import com.squareup.moshi.JsonClass

/**
 * A key request that another device of a room member sent to this device: which room session key
 * it asks for, and who asks.
 */
@JsonClass(generateAdapter = true)
data class IncomingKeyRequestInfo(
        val roomId: String,
        val sessionId: String,
        val senderKey: String,
        val alg: String,
        val userId: String,
        val deviceId: String,
        val requestId: String
)
