/*
 * Builds LoginData by running an exchange-token request, a user lookup and an account-info request
 * with the given access token and secret, then merging the three replies. When
 * shouldSetSingleCreds is true, execute first hands the manager a credentials object built from
 * the constructor values. execute turns each request source into a single and passes all three
 * results to LoginDataCombiner. The combiner takes the first user and that user's exchange token,
 * and throws EmptyDataException if either is missing. Any failure goes to handleError.
 */
package com.vk.superapp.api.internal.oauthrequests

import account.accountService
import auth.authService
import com.vk.api.generated.account.dto.AccountGetInfoFieldsDto
import com.vk.api.generated.account.dto.AccountInfoDto
import com.vk.api.generated.users.dto.UsersFieldsDto
import com.vk.api.generated.users.dto.UsersUserFullDto
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.l_2
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.internal.toSingle
import dto.SympathyDataMapper
import models.LoginData
import requests.toCommand
import users.usersService
import ve.p_2

internal class AuthGetExchangeLoginDataCommand(
    private val accessToken: String,
    private val secret: String?,
    private val expiresInSec: Int,
    private val createdMs: Long,
    private val shouldSetSingleCreds: Boolean
) : NoArgumentCommand<LoginData>() {

    private val exchangeTokenSource = authService().getExchangeToken()
    /**
     * Only the PHOTO_100 field is requested for the user.
     */
    private val userInfoSource = usersService().filterGhostAccount(fields = listOf(UsersFieldsDto.PHOTO_100))
    private val accountInfoSource = accountService().getInfo(fields = listOf(AccountGetInfoFieldsDto.COUNTRY))

    override fun execute(manager: VKApiManager): LoginData {
        if (shouldSetSingleCreds) {
            // The list holds one entry built from this command's token values with UserId.DEFAULT.
            manager.u(
                listOf(
                    l_2(
                        accessToken,
                        secret,
                        expiresInSec,
                        createdMs,
                        UserId.DEFAULT
                    )
                )
            )
        }

        return try {
            val combiner = LoginDataCombiner()
            // All three requests run with the token and secret passed to this command.
            val e1 = exchangeTokenSource.toCommand().toObservable(accessToken, secret).toSingle()
            val u2 = userInfoSource.toCommand().toObservable(accessToken, secret).toSingle()
            val a3 = accountInfoSource.toCommand().toObservable(accessToken, secret).toSingle()

            p_2.I(e1, u2, a3, combiner::invoke).c()
        } catch (e: Throwable) {
            // Any Throwable, including EmptyDataException from the combiner, ends here, and
            // handleError's result is returned.
            handleError(e)
        }
    }

    // The account info is requested together with the rest but does not go into the result.
    private class LoginDataCombiner : (
        SympathyDataMapper,
        List<UsersUserFullDto>,
        AccountInfoDto
    ) -> LoginData {

        override fun invoke(
            exchangeTokenResponse: SympathyDataMapper,
            users: List<UsersUserFullDto>,
            accountInfo: AccountInfoDto
        ): LoginData {
            // Only the first user counts, and an empty list gives null.
            val userInfo = users.firstOrNull()
            // A null token list is treated as empty, so no match gives a null token.
            val exchangeToken = exchangeTokenResponse.tokens
                .orEmpty()
                .firstOrNull { it.userId == userInfo?.e() }?.token

            // For an empty user list the message ends "Exchange token is null? true; User info is
            // null? true".
            return if (userInfo == null || exchangeToken == null) {
                throw EmptyDataException(
                    "AuthGetExchangeLoginDataCommand: exchange token or user info is null." +
                            " Exchange token is null? ${exchangeToken == null}; User info is null? ${userInfo == null}"
                )
            } else {
                // Null name parts become empty, so c() "Ann" with a null f() gives the name "Ann "
                // with a trailing space.
                LoginData(
                    userInfo.c().orEmpty(),
                    userInfo.i(),
                    exchangeToken,
                    name = "${userInfo.c().orEmpty()} ${userInfo.f().orEmpty()}"
                )
            }
        }
    }
}
