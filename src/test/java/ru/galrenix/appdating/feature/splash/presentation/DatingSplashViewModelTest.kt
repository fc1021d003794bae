/*
 * Drives DatingSplashViewModel through permission checking, data loading and the end of the splash
 * animation, then watches the LiveData events it emits. viewModel() builds the model with the
 * config result a test chooses and a stored onboarding flag. Each loader appends its name to
 * loads, and the EventBus writes the preloading state into the shared preloading flow so tests can
 * read it. idle() moves Robolectric's main looper clock forward so that posted and delayed work
 * runs. Together the tests check three things: the geo-settings event waits for the loads, the
 * animation and a delay; it is sent only once; and a network failure holds the splash.
 */
package ru.galrenix.appdating.feature.splash.presentation

import android.os.Looper
import analytics.events2.Navigator
import app.address.AddressApi
import app.navigation9.ScreenProvider
import availability.Availability
import customer.data.LocationTracker
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import privofen.preloading.EventBus
import remote.SuspendDataFetcher
import ru.galrenix.appdating.config.domain.DatingConfigInteractor
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.abtest.domain.AbTestInteractor
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.CachePreferences
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState
import videoreviewsloading.PrivoFenLoadingScheduler

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatingSplashViewModelTest {

    /**
     * JUnit makes a new instance for each test method, so preloading and loads start fresh in
     * every test.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Starts at LOADING so that a change to NONE shows the model set it.
     */
    private val preloading = MutableStateFlow(PrivoFenPreloadingState.LOADING)
    /**
     * The loaders may finish in any order, so the tests compare a sorted copy.
     */
    private var loads = mutableListOf<String>()

    /**
     * configStatus becomes the status of every config load; onboardingShown seeds
     * CachePreferences, which decides whether the geo event carries true or false.
     */
    private fun viewModel(configStatus: Status, onboardingShown: Boolean) = DatingSplashViewModel(
        object : Navigator {
            override fun trackRetention() = Unit
            override fun trackInstall() = Unit
        },
        object : Analytics { override fun trackEvent(event: app.analytics5.AnalyticsTarget) = Unit },
        object : SessionInfoProvider { override fun isAuthorized() = false },
        ProfilePreferences(context),
        object : DatingConfigInteractor {
            // Records "config" and returns the status this model was built with.
            override suspend fun loadConfig() = DataWrapper<app.dating.config.DatingConfigData>(configStatus).also { loads += "config" }
        },
        object : AbTestInteractor {
            override suspend fun loadAbTests() = DataWrapper<ru.meltenex.sunlight.abtest.data.AbTests>(Status.Success).also { loads += "abtests" }
        },
        object : SuspendDataFetcher {
            override suspend fun fetch() = DataWrapper<app.onboarding.data.OnboardingResponse>(Status.Success).also { loads += "onboarding" }
        },
        object : AddressApi {
            override suspend fun getAddresses() = DataWrapper<dating.region.DatingDetectRegionData>(Status.Success).also { loads += "regions" }
        },
        CachePreferences(context).apply { isOnboardingShown = onboardingShown },
        object : ScreenProvider { override val screen: Availability = Availability.Available },
        object : LocationTracker {
            override val locationState = MutableStateFlow<geo.model.LatLng?>(null)
            override val locationEvents = MutableSharedFlow<Unit>()
            override suspend fun updateLocation(longitude: Float, latitude: Float) = DataWrapper<Unit>(Status.Success)
            override fun release() = Unit
            override fun stopLocationUpdates() = Unit
        },
        object : EventBus {
            override val preloadingState = preloading
            // Writes into the test's shared flow, so preloading.value shows the last state the
            // model set.
            override fun setPreloadingState(state: PrivoFenPreloadingState) { preloading.value = state }
            override val filters = emptyFlow<app.filters.FiltersData>()
            override val privoFen = emptyFlow<ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenResult>()
            override val feedTabs = emptyFlow<ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData>()
        },
        object : PrivoFenLoadingScheduler { override fun scheduleLoading(customerId: String) = Unit },
    )

    /**
     * idleFor advances the clock by millis and runs every task due by then; the default 0 runs
     * only what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)

    @Test
    fun theSplashGoesOnOnlyOnceAnimationDataAndLocationAreDone() {
        val model = viewModel(Status.Success, onboardingShown = false)
        model.onPermissionsChecked(false)
        model.loadData()
        // With a guest and a successful config, all four loads run and preloading ends at NONE.
        idle()
        // A guest skips the location step and the video preloading.
        assertEquals(PrivoFenPreloadingState.NONE, preloading.value)
        assertEquals(listOf("abtests", "config", "onboarding", "regions"), loads.sorted())
        // Loads alone do not send the geo event: the animation has not ended.
        assertNull(model.getGeoSettingsEvent().value)

        model.onAnimationEnd()
        // Worked timing: 699 ms after onAnimationEnd nothing has arrived, and the event arrives at
        // 700 ms, so the step is delayed by 700 ms.
        idle(699)
        assertNull(model.getGeoSettingsEvent().value)
        idle(1)
        // Onboarding not shown yet: the splash leads to it.
        assertEquals(true, model.getGeoSettingsEvent().value)
    }

    @Test
    fun aSecondLoadAfterTheSplashWentOnDoesNotLeadOnAgain() {
        val model = viewModel(Status.Success, onboardingShown = true)
        val events = mutableListOf<Boolean>()
        // observeForever records every emission, not only the latest value, so a repeated send
        // would show as a second entry.
        model.getGeoSettingsEvent().observeForever { events += it }
        model.onPermissionsChecked(false)
        // The animation ends before loadData is called, so the gate works whichever step finishes
        // first.
        model.onAnimationEnd()
        model.loadData()
        idle(1000)
        // the activity loads again when it is recreated
        model.loadData()
        idle(1000)
        // Exactly one false: onboarding was already shown, and the reload after the first send
        // emits nothing.
        assertEquals(listOf(false), events)
    }

    @Test
    fun noInternetAsksForARetryAndHoldsTheSplash() {
        // An UnknownHostException from the config load is treated as having no internet.
        val model = viewModel(Status.Error(UnknownHostException()), onboardingShown = true)
        model.onPermissionsChecked(false)
        model.onAnimationEnd()
        model.loadData()
        idle(1000)

        // Only abtests and config ran, so onboarding and regions are not fetched after this
        // failure.
        assertEquals(listOf("abtests", "config"), loads.sorted())
        // The no-internet event carries Unit as a bare signal.
        assertEquals(Unit, model.getNoInternetEvent().value)
        assertNull(model.getGeoSettingsEvent().value)

        // Any other failure counts as loaded, so the splash does not stall on it.
        val other = viewModel(Status.Error(IllegalStateException()), onboardingShown = true)
        other.onPermissionsChecked(false)
        other.onAnimationEnd()
        other.loadData()
        idle(1000)
        // With onboarding shown, the other failure still leads on, and the event carries false.
        assertEquals(false, other.getGeoSettingsEvent().value)
    }
}
