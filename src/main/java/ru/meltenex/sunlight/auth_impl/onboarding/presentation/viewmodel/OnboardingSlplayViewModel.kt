/*
 * Backs the Slplay onboarding step with one repository. Its photos and loadState live data are
 * passed straight to the screen's observers, and preparePageImages downloads the image of the page
 * currently held there into pageImages. openMainScreen hands off to the main tabs.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics5.AnalyticsTarget
import app.state.PhotoRepository
import auth.PageImage
import auth.SlplayPage
import kotlinx.coroutines.launch
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.main_api.model.TabsType
import ru.meltenex.sunlight.network.model.Status
import ui.navigation2.TabsNavigator

/**
 * The Slplay onboarding step: shows the page that the onboarding data holds and leads on to the
 * main tabs.
 */
class OnboardingSlplayViewModel(
    private val slplayInfoBoundary: PhotoRepository,
    private val mainLauncher: TabsNavigator,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Filled only by preparePageImages; stays empty until a download finishes.
     */
    private val mutablePageImages = MutableLiveData<PageImage>()
    val pageImages: LiveData<PageImage> = mutablePageImages

    fun trackEvent(event: AnalyticsTarget) = analytics.trackEvent(event)

    fun observeSlplayInfo(lifecycleOwner: LifecycleOwner, observer: Observer<SlplayPage?>) =
        slplayInfoBoundary.photos.observe(lifecycleOwner, observer)

    fun observeSlplayStatus(lifecycleOwner: LifecycleOwner, observer: Observer<Status>) =
        slplayInfoBoundary.loadState.observe(lifecycleOwner, observer)

    fun openMainScreen() {
        mainLauncher.openTabs(TabsType.MAIN, true)
    }

    fun preparePageImages() {
        viewModelScope.launch {
            // Reads photos.value when the coroutine runs, so before a page has loaded, the
            // download is asked for with a null url. viewModelScope cancels the download when the
            // view model is cleared.
            mutablePageImages.value = slplayInfoBoundary.downloadImage(slplayInfoBoundary.photos.value?.imageUrl)
        }
    }
}
