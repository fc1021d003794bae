/*
 * Implements ProfileRemoteSource on top of PushActivationRewardApi, passing each API result
 * straight through HttpResultToDataWrapperConverter.convertBaseResponse with no error handling of
 * its own.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.data.repository

import network.api.PushActivationRewardApi
import auth.model.PushActivationsRewardStatusResponse
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

internal class PushActivationRewardRepositoryImpl(
    private val pushActivationRewardApi: PushActivationRewardApi,
    private val httpResultToDataWrapperConverter: HttpResultToDataWrapperConverter,
) : ProfileRemoteSource {

    /**
     * Fetches the push-activation reward status through getRewardStatus.
     */
    override suspend fun getProfile(): DataWrapper<PushActivationsRewardStatusResponse> {
        val result = pushActivationRewardApi.getRewardStatus()
        return httpResultToDataWrapperConverter.convertBaseResponse(result)
    }

    /**
     * Sends the grantReward request; the data type is Any, so callers get no typed payload and
     * must rely on the status.
     */
    override suspend fun deleteAccount(): DataWrapper<Any> {
        val result = pushActivationRewardApi.grantReward()
        return httpResultToDataWrapperConverter.convertBaseResponse(result)
    }
}
