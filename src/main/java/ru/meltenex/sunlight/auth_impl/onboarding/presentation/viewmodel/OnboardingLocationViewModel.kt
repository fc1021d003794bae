/*
 * Binds the onboarding location step's data to a caller's lifecycle owner and sends user actions
 * on to region selection, navigation and analytics. The video source and the fallback image both
 * come from the media store, read under the "location" key. The fallback image appears only after
 * onVideoFailed raises the failure flag. Going to notifications falls back to opening the main
 * tabs when no screen resolves.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.address2.RegionListener
import app.model.state2.RegionState
import app.router.DefaultsHolder
import app.state.MediaSourceStore
import app.state.UserStatusStore
import app.state3.DataController
import auth.LocationStepUiModel
import com.google.android.exoplayer2.source.MediaSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import onboarding.analytics.OnboardingRegionAnalytics
import onboarding.screen.OnboardingScreenResolver
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.auth_impl.onboarding.analytics.OnboardingVideoFailureEvent
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.delegates.OnboardingScreenType
import ru.meltenex.sunlight.main_api.model.TabsType
import ru.meltenex.sunlight.network.model.Status
import ui.navigation2.TabsNavigator

class OnboardingLocationViewModel(
    private val videoBoundary: MediaSourceStore,
    private val locationStepInfoBoundary: UserStatusStore,
    private val selectRegionInteractor: RegionListener,
    selectRegionBoundary: DataController,
    private val router: DefaultsHolder,
    private val mainLauncher: TabsNavigator,
    private val analytics: Analytics,
    private val onboardingNavigationDelegate: OnboardingScreenResolver,
) : ViewModel() {

    /**
     * Failure flag for the video; the shown code only ever sets it to true.
     */
    private val fallbackImageLiveData = MutableLiveData<Boolean>()

    val regionFlow: Flow<RegionState> = selectRegionBoundary.observeState()

    /**
     * Delivers the location fallback image once video playback has failed.
     */
    fun observeFallbackImage(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        // viewModelScope runs on the main dispatcher, which LiveData.observe needs.
        viewModelScope.launch {
            val fallbackImage = fallbackImageLiveData
                .asFlow()
                .filter { it }

            val location = videoBoundary
                .tags
                .asFlow()
                .mapNotNull { it["location"] }

            fallbackImage
                .combine(location) { _, b -> b }
                .asLiveData()
                .distinctUntilChanged()
                .observe(lifecycleOwner, observer)
        }
    }

    fun observeLocationStepInfo(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<LocationStepUiModel?>
    ) {
        locationStepInfoBoundary.items.observe(lifecycleOwner, observer)
    }

    fun observeStatus(lifecycleOwner: LifecycleOwner, observer: Observer<Status>) {
        locationStepInfoBoundary.statusLive.observe(lifecycleOwner, observer)
    }

    fun observeLocationSource(lifecycleOwner: LifecycleOwner, observer: Observer<MediaSource?>) {
        videoBoundary
            .playerSources
            .map(::getLocationMediaSource)
            .distinctUntilChanged()
            .observe(lifecycleOwner, observer)
    }

    private fun getLocationMediaSource(mediaSource: Map<String, MediaSource>): MediaSource? =
        mediaSource["location"]


    fun selectRegion() {
        // Passes the user id currently held by the status store.
        selectRegionInteractor.onFiasSelected(locationStepInfoBoundary.userId)
    }

    fun navigateToNotifications() {
        // A null result from the resolver opens the main tabs instead.
        onboardingNavigationDelegate.resolve(OnboardingScreenType.NOTIFICATION)?.let {
            router.navigateTo(it)
        } ?: openMainScreen()
    }

    fun onVideoFailed() {
        // setValue must be called on the main thread. Each call goes through the filter again, but
        // distinctUntilChanged hides the repeat.
        fallbackImageLiveData.value = true
        analytics.track(OnboardingVideoFailureEvent(OnboardingVideoFailureEvent.Screen.LOCATION))
    }

    fun openMainScreen() {
        // Marks the main tabs as opened from onboarding.
        mainLauncher.openTabs(TabsType.MAIN, isComeFromOnboarding = true)
    }

    fun trackRegionEvent(onboardingRegionEvent: OnboardingRegionAnalytics) {
        analytics.track(onboardingRegionEvent)
    }
}
