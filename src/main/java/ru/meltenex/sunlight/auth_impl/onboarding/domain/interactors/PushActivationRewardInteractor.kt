/*
 * Declares suspend calls that fetch the push-activation reward status and request bonuses, each
 * returning a DataWrapper.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors

import auth.model.PushActivationsRewardStatusResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface PushActivationRewardInteractor {

    suspend fun getPushActivationsRewardStatus(): DataWrapper<PushActivationsRewardStatusResponse>

    suspend fun requestBonuses(): DataWrapper<Any>
}
