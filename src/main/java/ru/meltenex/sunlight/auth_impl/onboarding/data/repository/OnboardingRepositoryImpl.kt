/*
 * Implements the onboarding remote source on top of AuthApi. Each method makes one API call and
 * hands the HTTP result to HttpResultToDataWrapperConverter.convertBaseResponse, which builds the
 * DataWrapper returned to the caller. The class keeps no state of its own, so its methods can be
 * called in any order. Only submitRegAction and getInfo catch failures; in the other methods,
 * anything the API or converter throws reaches the caller.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.data.repository

import network.api.AuthApi
import auth.model.AuthEmailRequest
import auth.model.AuthMobileRequest
import auth.model.AuthMobileResponse
import auth.model.ConfirmCodeRequest
import app.onboarding.data.OnboardingResponse
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.profile.InfoData
import ru.meltenex.sunlight.network.model.profile.RegActionData
import ru.meltenex.sunlight.network.model.profile.UserRegActionData
import kotlin.coroutines.cancellation.CancellationException

/**
 * Both constructor dependencies are used by every method, and the empty companion object adds no
 * members.
 */
internal class OnboardingRepositoryImpl(
    private val onboardingApi: AuthApi,
    private val httpResultToDataWrapperConverter: HttpResultToDataWrapperConverter,
) : AuthRemoteSource {

    /**
     * The type parameter is Unit, so callers learn only the status of the confirmation from the
     * returned DataWrapper.
     */
    override suspend fun confirmCode(confirmCodeAuthData: ConfirmCodeRequest): DataWrapper<Unit> {
        val result = onboardingApi.confirmCode(confirmCodeAuthData)
        return httpResultToDataWrapperConverter.convertBaseResponse(result)
    }

    /**
     * appCampaign and localTime are passed to sendEmailAuthCode alongside the request body, and
     * both the email and mobile variants answer with AuthMobileResponse.
     */
    override suspend fun requestEmailAuth(
        authEmailRequest: AuthEmailRequest,
        appCampaign: String,
        localTime: String
    ): DataWrapper<AuthMobileResponse> {
        val result = onboardingApi.sendEmailAuthCode(authEmailRequest, appCampaign, localTime)
        return httpResultToDataWrapperConverter.convertBaseResponse(result)
    }

    /**
     * Mirrors requestEmailAuth but calls sendMobileAuthCode with an AuthMobileRequest.
     */
    override suspend fun requestMobileAuth(
        authMobileRequest: AuthMobileRequest,
        appCampaign: String,
        localTime: String
    ): DataWrapper<AuthMobileResponse> {
        val result = onboardingApi.sendMobileAuthCode(authMobileRequest, appCampaign, localTime)
        return httpResultToDataWrapperConverter.convertBaseResponse(result)
    }

    override suspend fun submitRegAction(userRegActionData: UserRegActionData): DataWrapper<RegActionData> {
        // Registration is wrapped so that any exception from the call or the conversion but a
        // cancellation is logged and turned into an error result instead of reaching the caller.
        return runCatching {
            val result = onboardingApi.registerCustomer(userRegActionData)
            httpResultToDataWrapperConverter.convertBaseResponse(result)
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            Logger2.logException("OnboardingRepository", error)
            // On failure the wrapper carries the caught throwable in Status.Error with null data,
            // so callers must check the status before reading the data.
            DataWrapper(Status.Error(error), null)
        }
    }

    /**
     * getAccountStatus fetches the onboarding pages, while getAccountDetails below fetches the
     * authorization pages; both yield OnboardingResponse.
     */
    override suspend fun getAccountStatus(): DataWrapper<OnboardingResponse> {
        val result = onboardingApi.getOnboardingPages()
        return httpResultToDataWrapperConverter.convertBaseResponse(result)
    }

    override suspend fun getAccountDetails(): DataWrapper<OnboardingResponse> {
        val result = onboardingApi.getAuthorizationPages()
        return httpResultToDataWrapperConverter.convertBaseResponse(result)
    }

    override suspend fun getInfo(): DataWrapper<InfoData> {
        // CancellationException is rethrown because runCatching also catches it, and keeping it
        // would stop coroutine cancellation from propagating to the caller.
        return runCatching {
            val result = onboardingApi.getCustomerInfo()
            httpResultToDataWrapperConverter.convertBaseResponse(result)
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            Logger2.logException("OnboardingRepository", error)
            DataWrapper(Status.Error(error), null)
        }
    }

    companion object
}
