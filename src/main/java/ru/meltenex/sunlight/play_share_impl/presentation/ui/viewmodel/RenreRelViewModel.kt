/*
 * Runs a screen that waits for the device location, checks the signed-in user's form data and
 * decides whether the video review bottom sheet is shown. At construction, three collectors start.
 * Location state changes run checkDorsaToFillness, location events go to GeoSettingsCollector, and
 * permission results go to a permission closure. checkDorsaToFillness either fetches upload data
 * or, for a signed-out session, ends loading and fires geoSettingsEvent. loadingState starts true
 * and is written from several of these paths, so its value reflects whichever path wrote last.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import videoreview.api.VideoReviewUploadApi
import app.analytics11.NotificationChangeStateEvent
import app.dorsato.DorsaToSteps
import customer.data.LocationTracker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import app.permission.ActivityPermissionRequester
import app.permission.FragmentPermissionHandler
import privofen.preloading.EventBus
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.launchWithCatch
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate.RenreRelNotificationDelegate
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate.RenreRelPrefsWriter
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState
import app.chat.ChatSession
import videoreviewsloading.PrivoFenLoadingScheduler as ErrorReporter

/**
 * Kotlin interface delegation forwards every member of RenreRelNotificationDelegate and
 * RenreRelPrefsWriter to the injected instances, so callers reach them through this view model.
 */
internal class RenreRelViewModel(
    private val sessionInfoProvider: SessionInfoProvider,
    internal val geoInteractor: LocationTracker,
    val geoSettingsUtils: ActivityPermissionRequester,
    val locationPermissionsHandler: FragmentPermissionHandler,
    private val videoReviewBottomSheetDelegate: RenreRelNotificationDelegate,
    private val videoChatAuthInteractor: ChatSession,
    private val dorsaToCheckInteractor: VideoReviewUploadApi,
    private val privoFenPreloadingHolder: EventBus,
    private val privoFenLoadingWorkerStarter: ErrorReporter,
    private val renreRelPreferences: FeaturePreferences2,
    private val renreRelLifecycleDelegate: RenreRelPrefsWriter,
    private val analytics: Analytics
) : ViewModel(),
    RenreRelNotificationDelegate by videoReviewBottomSheetDelegate,
    RenreRelPrefsWriter by renreRelLifecycleDelegate {

    val progressVisible = MutableLiveData(false)

    val permissionRequestEvent = SingleEventLiveData<Unit>()

    private val dorsaToData = MutableLiveData<DorsaToSteps>()
    val dorsaToDataLiveData: LiveData<DorsaToSteps> = dorsaToData

    private val geoSettingsEvent = SingleEventLiveData<Unit>()
    val geoSettingsEventLiveData: LiveData<Unit> = geoSettingsEvent

    private val locationPermissionEvent = SingleEventLiveData<Unit>()
    val locationPermissionEventLiveData: LiveData<Unit> = locationPermissionEvent

    private val bottomSheetVisible = MutableLiveData<Boolean>()
    val bottomSheetVisibleLiveData: LiveData<Boolean> = bottomSheetVisible

    // true while location updates or the dating form check are running
    val loadingState = MutableStateFlow(true)

    /**
     * Only the coroutine in checkDorsaToFillness is launched with this handler; postValue queues
     * the sheet update on the main thread instead of setting it at once.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        loadingState.value = false
        bottomSheetVisible.postValue(true)
    }

    /**
     * The three collectors start as soon as the view model is built and stop when viewModelScope
     * is cancelled.
     */
    init {
        subscribeCheckGeoSettings()
        subscribeChangeLocation()
        subscribeCheckLocationPermissions()
    }

    private fun showVideoReviewBottomSheet() {
        bottomSheetVisible.value = true
    }

    internal fun onLocationUpdateError() {
        // postValue lets this run from the catch block of the location collector as well as from
        // other callers, whatever their thread.
        locationPermissionEvent.postValue(Unit)
    }

    internal fun onLocationPermissionGranted() {
        // Loading is raised before location tracking restarts, so observers show progress until
        // the next check finishes.
        loadingState.value = true
        geoInteractor.release()
    }

    fun stopLocationUpdates() {
        loadingState.value = false
        geoInteractor.stopLocationUpdates()
    }

    private fun subscribeChangeLocation() {
        viewModelScope.launchWithCatch(catch = { e ->
            Logger2.logVerbose("RenreRelViewModel", "location update exception: ${e.message} ")
            onLocationUpdateError()
        }) {
            // The state flow skips repeated identical location states, so they trigger no
            // second dating form check and network request.
            geoInteractor.locationState.collect {
                // Each new location state runs the full check again, which first hides any bottom
                // sheet already shown.
                checkDorsaToFillness()
            }
        }
    }

    private fun subscribeCheckGeoSettings() {
        // An exception from the location event stream goes to the closure and ends this collection
        // for the rest of the view model's life.
        viewModelScope.launchWithCatch(catch = RenreRelViewModelSubscribeCheckGeoSettingsClosure()) {
            geoInteractor.locationEvents.collect(GeoSettingsCollector(this@RenreRelViewModel))
        }
    }

    private fun subscribeCheckLocationPermissions() {
        viewModelScope.launch {
            // collectLatest means only the newest permission result is acted on: a grant restarts
            // location updates, a denial asks for the permission again.
            locationPermissionsHandler.observeResults()
                .collectLatest(RenreRelViewModelSubscribeCheckLocationPermissionsClosure1x1(this@RenreRelViewModel))
        }
    }

    fun checkDorsaToFillness() {
        // The sheet is hidden before the check, so a sheet left by an earlier error does not stay
        // up while a new request runs.
        bottomSheetVisible.value = false
        if (sessionInfoProvider.isAuthorized()) {
            loadingState.value = true
            // Failures in the form check end loading and show the bottom sheet, as an error
            // response does, if fetchVideoUploadData throws.
            viewModelScope.launch(exceptionHandler) {
                val response = dorsaToCheckInteractor.fetchVideoUploadData()
                when (response.status) {
                    // On success loadingState is not reset here; observers of
                    // dorsaToDataLiveData see the data while loading still reads true.
                    Status.Success -> dorsaToData.value = response.data
                    is Status.Error -> {
                        loadingState.value = false
                        showVideoReviewBottomSheet()
                    }

                    // The Loading status changes nothing, so loadingState keeps whatever value was
                    // set above.
                    Status.Loading -> {}
                }
            }
        } else {
            loadingState.value = false
            // setValue, not postValue, so this must be called on the main thread.
            geoSettingsEvent.setValue(Unit)
        }
    }

    fun checkInitMatrixSession() {
        if (sessionInfoProvider.isAuthorized()) {
            // A reconnect is tried only for an authorized session; its failures go to the closure,
            // not to this view model's state.
            viewModelScope.launchWithCatch(catch = RenreRelViewModelCheckInitMatrixSessionClosure()) {
                videoChatAuthInteractor.reconnect()
            }
        }
    }

    fun loadVideos(customerId: String) {
        viewModelScope.launch {
            val state = privoFenPreloadingHolder.preloadingState.value
            // Loading is scheduled only when nothing was preloaded yet or the last attempt failed;
            // any other state leaves the scheduler alone, so repeat calls do not start duplicate
            // loads.
            if (state == PrivoFenPreloadingState.NONE || state == PrivoFenPreloadingState.FAILURE) {
                privoFenLoadingWorkerStarter.scheduleLoading(customerId)
            }
        }
    }

    fun checkNotificationEnabledState(areNotificationsEnabled: Boolean) {
        val current = renreRelPreferences.notificationsEnabled
        // A null preference means nothing was stored yet, so the first call always saves and
        // reports. For example, if true is stored and false is passed, false is saved and one
        // event is sent. Passing false again then does nothing.
        if (current == null || areNotificationsEnabled != current) {
            renreRelPreferences.notificationsEnabled = areNotificationsEnabled
            analytics.sendEvent(NotificationChangeStateEvent(areNotificationsEnabled))
        }
    }
}
