/*
 * Starts the exchange-token flow for the profile in a token-info response by matching its user id
 * against known exchange users. A missing profile user id, a missing matching user, or a null
 * exchange token ends the call silently.
 */
package com.vk.auth

import android.content.Context
import com.vk.auth.exchangetokeninfo.ExchangeTokenInfoHelper
import com.vk.auth.main.AuthSessionHandler
import com.vk.dto.common.id.UserId
import auth.dto.AuthExchangeTokenInfoDto

internal class ExchangeTokenAction(
    private val users: List<AuthSessionHandler.ExchangeUser>,
    private val authInteractor: AuthSessionHandler,
    private val context: Context,
    private val userId: UserId
) : (AuthExchangeTokenInfoDto) -> Unit {
    override fun invoke(tokenInfoDto: AuthExchangeTokenInfoDto) {
        val foundUserId = tokenInfoDto.profile?.userId ?: return
        val exchangeUser = users.firstOrNull { it.userId == foundUserId } ?: return
        val exchangeToken = exchangeUser.exchangeToken ?: return
        val profileType = exchangeUser.profileType
        authInteractor.startExchangeTokenFlow(
            context,
            ExchangeTokenInfoHelper.createExchangeTokenInfo(
                tokenInfoDto = tokenInfoDto,
                userId = foundUserId,
                exchangeToken = exchangeToken,
                profileType = profileType,
                fromDeviceData = foundUserId == userId,
            )
        )
    }
}
