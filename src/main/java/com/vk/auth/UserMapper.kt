/*
 * Converts exchange-login personality data into a session user, copying id, name, avatar and
 * exchange token, with a fixed false flag.
 */
package com.vk.auth

import auth.models.ExchangeLoginData
import com.vk.api.sdk.auth.AccountProfileType
import com.vk.auth.main.AuthSessionHandler

private class UserMapper : (ExchangeLoginData.AdditionalPersonalityData) -> AuthSessionHandler.User {

    companion object {
        val instance = UserMapper()
    }

    override fun invoke(data: ExchangeLoginData.AdditionalPersonalityData): AuthSessionHandler.User {
        // A code the lookup cannot resolve returns null, and then the profile type falls back to
        // NORMAL.
        val profileType = AccountProfileType.a(data.profileType.code) ?: AccountProfileType.NORMAL

        return AuthSessionHandler.User(
            data.userId,
            data.name,
            data.avatar,
            data.exchangeToken,
            false,
            profileType
        )
    }
}
