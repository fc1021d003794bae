package ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors

import app.state.ImageSource
import auth.model.PushActivationsRewardStatusResponse
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.ProfileRemoteSource
import ru.meltenex.sunlight.network.model.DataWrapper

internal class PushActivationRewardInteractorImpl(
    private val pushActivationRewardRepository: ProfileRemoteSource,
    private val dispatchersProvider: DispatchersProvider,
    private val notificationsInfoBoundary: ImageSource
) : PushActivationRewardInteractor {
    override suspend fun getPushActivationsRewardStatus(): DataWrapper<PushActivationsRewardStatusResponse> {
        return withContext(dispatchersProvider.io) {
            // The response is passed to the image source even when its data is null; that side
            // then ignores it. It is saved on the main dispatcher, as its LiveData requires.
            pushActivationRewardRepository.getProfile().also { response ->
                withContext(dispatchersProvider.main) { notificationsInfoBoundary.saveItems(response) }
            }
        }
    }

    override suspend fun requestBonuses(): DataWrapper<Any> {
        // Runs on the IO dispatcher like the status call; the result is returned unchanged.
        return withContext(dispatchersProvider.io) { pushActivationRewardRepository.deleteAccount() }
    }
}
