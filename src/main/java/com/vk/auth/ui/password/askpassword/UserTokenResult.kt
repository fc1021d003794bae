/*
 * Result carrying a user id together with a new token and its lifetime.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.dto.common.id.UserId

internal class UserTokenResult(
    val userId: UserId,
    val newToken: String,
    val expiresInSec: Int,
    val createdMs: Long
) : AskPasswordResult()
