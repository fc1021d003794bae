/*
 * Sends the phone-auth request as a suspend block that takes a CoroutineScope, then records from a
 * non-null response whether the user is new. Repository, campaign signer and the shared authFlag
 * all come from AuthorizeInteractor.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors

import auth.model.AuthMobileRequest
import auth.model.AuthMobileResponse
import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.extensions.ClientIdProvider
import ru.meltenex.sunlight.network.model.DataWrapper

internal class AuthorizeInteractorAuthSendCodeByPhoneClosure2(
    private val phoneNumber: String,
    private val retryCodeMeta: String,
    private val interactor: AuthorizeInteractor
) : suspend (CoroutineScope) -> DataWrapper<AuthMobileResponse> {

    override suspend fun invoke(scope: CoroutineScope): DataWrapper<AuthMobileResponse> {
        // The fixed "7" is prepended, so "9001234567" is sent as "79001234567".
        val requestParams = AuthMobileRequest(
            "7" + phoneNumber,
            retryCodeMeta
        )
        val clientId = ClientIdProvider.getClientId()
        // The same clientId is both signed and sent with the request.
        val appCampaign = interactor.appCampaignFactory.signWithCampaign(clientId)

        return interactor.onboardingRepository.requestMobileAuth(requestParams, appCampaign, clientId).also {
            // A null data payload leaves authFlag unchanged; the wrapper is returned either way.
            val data = it.data ?: return@also
            AuthorizeInteractor.authFlag = data.isNewUser
        }
    }
}
