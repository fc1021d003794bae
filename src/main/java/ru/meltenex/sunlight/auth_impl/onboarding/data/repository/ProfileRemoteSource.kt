/*
 * Declares suspending remote calls to fetch the profile reward status and to delete the account.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.data.repository

import auth.model.PushActivationsRewardStatusResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface ProfileRemoteSource{
	suspend fun getProfile(): DataWrapper<PushActivationsRewardStatusResponse>
	suspend fun deleteAccount(): DataWrapper<Any>
}
