/*
 * Holds one stored account's credentials and metadata as an immutable value whose text form hides
 * the token fields.
 */
package com.vk.accountmanager.data

import com.vk.dto.common.id.UserId

data class AccountManagerData(
    val uid: UserId,

    val username: String,

    val accessToken: String,

    val secret: String?,

    val expiresInSec: Int,

    val trustedHash: String?,

    val createdMs: Long,

    val ordinal: Int,

    val exchangeToken: String
) {

    companion object {
        private val EMPTY = AccountManagerData(
            UserId.DEFAULT,
            "",
            "",
            null,
            0,
            null,
            0L,
            0,
            ""
        )
    }

    override fun toString(): String {
        // accessToken and exchangeToken always print as ***, and secret prints *** when present or
        // null when absent, so logging an instance leaves out those credential values.
        return "AccountManagerData(uid=$uid, username=$username, accessToken=***, secret=${if (secret != null) "***" else null}, expiresInSec=$expiresInSec, trustedHash=$trustedHash, createdMs=$createdMs, ordinal=$ordinal, exchangeToken=***)"
    }
}
