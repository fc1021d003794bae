package ru.meltenex.sunlight.auth_impl.onboarding.presentation.data

import androidx.lifecycle.MutableLiveData
import app.onboarding.data.OnboardingResponse
import app.state.ImageSource
import auth.NotificationsPage
import auth.OnboardingData
import auth.PageImage
import auth.model.PushActivationsRewardStatusResponse
import onboarding.mapping.OnboardingResponseMapper
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader.OnboardingImagePreLoader
import ru.meltenex.sunlight.network.model.DataWrapper

class NotificationsInfoData(
    private val mapper: OnboardingResponseMapper,
    private val onboardingImagePreLoader: OnboardingImagePreLoader
) : ImageSource {
    private val currentPage = MutableLiveData<NotificationsPage?>()
    private val rewardStatus = MutableLiveData<PushActivationsRewardStatusResponse>()

    // Mapped onboarding data, also used later to pick the reward page
    private var notificationsData: OnboardingData? = null

    override suspend fun loadImage(imageUrl: String?): PageImage {
        val bitmap = onboardingImagePreLoader.getFromCache(imageUrl)
        return PageImage(imageUrl,bitmap)
    }

    override val images: MutableLiveData<NotificationsPage?> get() {
        return currentPage
    }

    override val isLoading: Boolean get() {
        // A null page counts as false, as does a page without button text.
        return currentPage.value?.hasButtonText() ?: false
    }

    override val hasMore: Boolean get() {
        // True only once a status has arrived and reports the reward as granted.
        return rewardStatus.value?.isRewardGranted ?: false
    }

    override suspend fun saveItems(dataWrapper: DataWrapper<PushActivationsRewardStatusResponse>) {
        val newData = dataWrapper.data

        newData?.let { newCurrentPage ->
            rewardStatus.value = newCurrentPage
            // The reward page is shown only while the reward has not been granted
            if (newCurrentPage.isRewardGranted.not()) {
                val page = notificationsData?.rewardNotificationsStepInfo?.let {
                    it.notificationsPage?.apply {
                        onboardingImagePreLoader.preload2(this.imageUrl)
                    }
                }
                // Setting value needs the main thread, so callers must be on it.
                currentPage.value = page
            }

        }
    }

    override suspend fun saveUser(dataWrapper: DataWrapper<OnboardingResponse>) {
        val newData = dataWrapper.data

        newData?.let {
            // Stored so that a later reward status can pick the reward page from the same mapping.
            notificationsData = mapper.map(newData)
            val page = notificationsData?.notificationsStepInfo?.let {
                it.notificationsPage?.apply {
                    onboardingImagePreLoader.preload2(this.imageUrl)
                }
            }
            // A null page is posted as well, which clears any page shown earlier. The loader calls this on its IO
            // dispatcher, where setting the value would throw.
            currentPage.postValue(page)
        }
    }
}
