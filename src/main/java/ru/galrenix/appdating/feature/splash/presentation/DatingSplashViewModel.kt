/*
 * Runs a splash screen by tracking three separate readiness conditions (data loaded, intro
 * animation finished, location step done) as flags in one LoadState held in LiveData. loadData
 * fetches A/B tests and config in parallel, and also onboarding and regions if onboarding has not
 * been shown. onAnimationEnd sets its flag after a delay, and onPermissionsChecked completes the
 * location step with or without sending coordinates. An observer registered in init posts the
 * geo-settings event at most once, when all three flags are true. Separately, app availability is
 * pushed through a channel exposed as a flow, and host-lookup failures are reported through a
 * single-event LiveData.
 */
package ru.galrenix.appdating.feature.splash.presentation

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.AddressApi
import analytics.events2.Navigator
import availability.Availability
import customer.data.LocationTracker
import events.AnalyticsEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import app.navigation9.ScreenProvider
import remote.SuspendDataFetcher
import ru.galrenix.appdating.config.domain.DatingConfigInteractor
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.abtest.domain.AbTestInteractor
import ru.meltenex.sunlight.extensions.clearVideos
import ru.meltenex.sunlight.extensions.launchWithCatch
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.CachePreferences
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState
import privofen.preloading.EventBus
import videoreviewsloading.PrivoFenLoadingScheduler as ErrorReporter
import java.net.UnknownHostException

class DatingSplashViewModel(
    analyticsDataInteractor: Navigator,
    analytics: Analytics,
    private val sessionInfoProvider: SessionInfoProvider,
    private val profilePreferences: ProfilePreferences,
    internal val configInteractor: DatingConfigInteractor,
    internal val abTestsInteractor: AbTestInteractor,
    internal val onboardingInteractor: SuspendDataFetcher,
    internal val loadRegionInteractor: AddressApi,
    private val onBoardingPreferences: CachePreferences,
    private val appAvailabilityInteractor: ScreenProvider,
    private val geoInteractor: LocationTracker,
    private val privoFenPreloadingHolder: EventBus,
    private val privoFenLoadingWorkerStarter: ErrorReporter,
) : ViewModel() {

    /**
     * This handler swallows any uncaught exception from coroutines launched with it. A failure in
     * loadData or checkAppAvailability therefore ends quietly, posting no event and changing no
     * flag.
     */
    private val scope = CoroutineExceptionHandler { _, _ -> }

    private val noInternetEvent = SingleEventLiveData<Unit>()
    private val geoSettingsEvent = SingleEventLiveData<Boolean>()
    private val loadState = MutableLiveData(LoadState())
    /**
     * Later copies of LoadState keep all three flags true, so without this guard every further
     * update would post geoSettingsEvent again.
     */
    private var isGeoSettingsPosted = false

    /**
     * A channel created with no capacity is a rendezvous channel: send suspends until a collector
     * receives. receiveAsFlow hands each value to only one collector.
     */
    private val appAvailabilityChannel =
        Channel<Availability>()
    private val appAvailabilityFlow =
        appAvailabilityChannel.receiveAsFlow()

    init {
        analytics.trackEvent(AnalyticsEvent())

        loadState.observeForever { loadState ->
            if (!isGeoSettingsPosted && loadState.isAnimationEnd && loadState.isDataLoaded && loadState.isLocationSent) {
                isGeoSettingsPosted = true
                // Posts true while onboarding has not been shown, so the screen can tell a first
                // run from a returning user.
                geoSettingsEvent.postValue(!isOnboardingCompleted())
            }
        }

        analyticsDataInteractor.trackInstall()
        analyticsDataInteractor.trackRetention()
    }

    fun checkAppAvailability() {
        viewModelScope.launch(scope) {
            val screenDescription = appAvailabilityInteractor.screen
            // This suspends until someone collects getAppAvailabilityFlow, because the channel
            // holds no buffer.
            appAvailabilityChannel.send(screenDescription)
        }
    }

    fun cacheDownloadsDirectory(appContext: Context) {
        val downloadsDir = appContext
            .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val isExternalStorageMounted = Environment.getExternalStorageState() ==
                Environment.MEDIA_MOUNTED
        // getExternalFilesDir can return null when storage is unavailable, so both checks must
        // pass before any videos are cleared.
        if (isExternalStorageMounted && downloadsDir != null) {
            val downloadsCacheDir = downloadsDir.toString()
            clearVideos(downloadsCacheDir)
        }
    }

    fun getAppAvailabilityFlow(): Flow<Availability> {
        return appAvailabilityFlow
    }

    fun getNoInternetEvent() = noInternetEvent

    fun getGeoSettingsEvent() = geoSettingsEvent

    fun loadData() {
        viewModelScope.launch(scope) {
            // Holds two or four deferreds: A/B tests and config always, plus onboarding and
            // regions only before onboarding is shown.
            val loadStepDeferred = mutableListOf<Deferred<DataWrapper<*>>>()

            if (!isOnboardingCompleted()) {
                loadStepDeferred.add(async { onboardingInteractor.fetch() })
                loadStepDeferred.add(async { loadRegionInteractor.getAddresses() })
            }

            loadStepDeferred.add(async { abTestsInteractor.loadAbTests() })

            loadStepDeferred.add(async { configInteractor.loadConfig() })

            // If any step throws instead of returning a wrapper, awaitAll rethrows and the
            // exception handler swallows it. Neither isDataLoaded nor the no-internet event is
            // then set.
            val loadingResults = loadStepDeferred.awaitAll()

            // Only an Error caused by UnknownHostException counts as no internet. For example, if
            // config returns an Error for any other exception, data is still marked loaded.
            val isNoInternet = loadingResults.any {
                (it.status as? Status.Error)?.throwable is UnknownHostException
            }

            if (isNoInternet) {
                noInternetEvent.postValue(Unit)
            } else {
                // copy keeps the animation and location flags that the other paths may already
                // have set.
                loadState.value = loadState.value?.copy(
                    isDataLoaded = true,
                )
            }
        }
    }

    fun onAnimationEnd() {
        viewModelScope.launch {
            // The animation flag becomes true only 700 ms after the animation-end callback.
            delay(700L)
            loadState.value = loadState.value?.copy(isAnimationEnd = true)
        }
    }

    fun onPermissionsChecked(isPermissionsGranted: Boolean) {
        // Unauthorized users skip location entirely: preloading is set to NONE and the step is
        // marked done without scheduling loading.
        if (!sessionInfoProvider.isAuthorized()) {
            privoFenPreloadingHolder.setPreloadingState(PrivoFenPreloadingState.NONE)
            loadState.value = loadState.value?.copy(isLocationSent = true)
            return
        }
        if (isPermissionsGranted) {
            subscribeCheckGeoSettings()
            subscribeChangeLocation()
            geoInteractor.release()
        } else {
            // With permission denied, loading is still scheduled and the step finishes without
            // sending coordinates.
            finishLocationStep()
        }
    }

    private fun isOnboardingCompleted(): Boolean {
        return onBoardingPreferences.isOnboardingShown
    }

    private fun finishLocationStep() {
        privoFenLoadingWorkerStarter.scheduleLoading(profilePreferences.customerId)
        // Loading is scheduled before the flag is set, so it is queued before the geo-settings
        // event can fire.
        loadState.value = loadState.value?.copy(isLocationSent = true)
    }

    // send location
    private fun subscribeChangeLocation() {
        viewModelScope.launchWithCatch(
            catch = {
                loadState.value = loadState.value?.copy(isLocationSent = true)
            },
        ) {
            // Takes the first emitted location, or null if the flow completes empty. Null skips
            // the update but still finishes the step.
            val location = geoInteractor.locationState.firstOrNull()
            if (location != null) {
                geoInteractor.updateLocation(location.longitude, location.latitude)
            }
            finishLocationStep()
        }
    }

    private fun subscribeCheckGeoSettings() {
        viewModelScope.launchWithCatch(catch = { }) {
            // Events are collected and discarded, and any error is ignored by the empty catch.
            geoInteractor.locationEvents.collect { }
        }
    }

    /**
     * All three flags must be true before the geo-settings event is posted.
     */
    data class LoadState(
        val isAnimationEnd: Boolean = false,
        val isDataLoaded: Boolean = false,
        val isLocationSent: Boolean = false,
    )

    companion object {

        const val TOTAL_STEPS = 8
    }
}
