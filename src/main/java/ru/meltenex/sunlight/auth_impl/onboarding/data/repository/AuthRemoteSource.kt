/*
 * Declares the suspending remote calls of the sign-in and onboarding flow, each returning its
 * payload wrapped in a DataWrapper.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.data.repository

import app.onboarding.data.OnboardingResponse
import auth.model.AuthEmailRequest
import auth.model.AuthMobileRequest
import auth.model.AuthMobileResponse
import auth.model.ConfirmCodeRequest
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.profile.InfoData
import ru.meltenex.sunlight.network.model.profile.RegActionData
import ru.meltenex.sunlight.network.model.profile.UserRegActionData

interface AuthRemoteSource {
	suspend fun requestMobileAuth(authMobileRequest: AuthMobileRequest, appCampaign: String, localTime: String): DataWrapper<AuthMobileResponse>
	/**
	 * Email start takes the same campaign and local-time strings as the mobile call and yields the
	 * same AuthMobileResponse, so both paths can be handled alike.
	 */
	suspend fun requestEmailAuth(authEmailRequest: AuthEmailRequest, appCampaign: String, localTime: String): DataWrapper<AuthMobileResponse>
	/**
	 * Carries no payload; the wrapper alone reports the outcome.
	 */
	suspend fun confirmCode(confirmCodeAuthData: ConfirmCodeRequest): DataWrapper<Unit>
	suspend fun submitRegAction(userRegActionData: UserRegActionData): DataWrapper<RegActionData>
	suspend fun getAccountStatus(): DataWrapper<OnboardingResponse>
	suspend fun getAccountDetails(): DataWrapper<OnboardingResponse>
	suspend fun getInfo(): DataWrapper<InfoData>
}
