/*
 * Publishes the slplay onboarding page from a mapped response and serves page images from the
 * preloader's cache. savePhotos always posts the response status. Then, whenever data is present,
 * whatever the status, it maps the response, preloads the page image and posts the page.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.data

import androidx.lifecycle.MutableLiveData
import app.onboarding.data.OnboardingResponse
import app.state.PhotoRepository
import auth.PageImage
import auth.SlplayPage
import onboarding.mapping.OnboardingResponseMapper
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader.OnboardingImagePreLoader
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

class SlplayInfoData(
    private val mapper: OnboardingResponseMapper,
    private val onboardingImagePreLoader: OnboardingImagePreLoader
) : PhotoRepository {

    /**
     * Pairs the requested URL with whatever getFromCache returns for it, and loads nothing itself.
     */
    override suspend fun downloadImage(imageUrl: String?): PageImage {
        val loadedImage = onboardingImagePreLoader.getFromCache(imageUrl)
        return PageImage(imageUrl, loadedImage)
    }

    private val info = MutableLiveData<SlplayPage?>()
    override val photos: MutableLiveData<SlplayPage?>
        get() = info

    private val status = MutableLiveData<Status>()
    override val loadState: MutableLiveData<Status>
        get() = status

    override suspend fun savePhotos(dataWrapper: DataWrapper<OnboardingResponse>) {
        status.postValue(dataWrapper.status)
        dataWrapper.data?.let { response ->
            val mappedData = mapper.map(response)
            val slplayInfo = mappedData.slplayStepInfo?.slplayPage
            // The page image is loaded before the page itself is published
            if (slplayInfo != null) {
                onboardingImagePreLoader.preload2(slplayInfo.imageUrl)
            }
            // A response with no slplay page skips the preload and posts null, clearing any
            // earlier page.
            info.postValue(slplayInfo)
        }
    }
}
