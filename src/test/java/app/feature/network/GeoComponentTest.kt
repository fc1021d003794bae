/*
 * Builds the geo feature from FeatureComponentBuilder over a container whose only working parent
 * is the core component, then drives its location permission handler on a Robolectric activity.
 * askForLocation collects the handler's results on an Unconfined scope and asks for the rationale.
 * If the activity recorded a permission request, it checks the request is fine plus coarse
 * location and answers it denied. With both permissions already granted, no request is recorded
 * and the answer is true; otherwise the denial gives false. A separate test checks the location
 * request that NetworkModule builds.
 */
package app.feature.network

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentProvider
import app.feature.manager.FeatureContainerImpl
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.location.toLocationRequest
import com.google.android.gms.location.LocationRequest
import app.navigation2.CoreNavigationApi
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import host.holder

/** The geo feature that FeatureComponentBuilder builds: its location permission flow answers the screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeoComponentTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Unconfined starts the collector at once on the calling thread, so emissions land in the list
     * without extra idling; stop cancels it so no collector outlives its test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() = scope.cancel()

    // The permission flow reads none of the network, navigation or analytics parents.
    private fun geoApi() = FeatureContainerImpl().let { container ->
        container.initialize(
            object : ServiceInitializers {
                // The other three parents throw through error if any member is called.
                override fun init() = mapOf(
                    CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
                    CoreNetworkApi::class.java to holder(object : CoreNetworkApi {
                        override fun provideRetrofitCoroutines() = error("not here")
                        override fun provideRetrofitDefault() = error("not here")
                    }),
                    CoreNavigationApi::class.java to holder(object : CoreNavigationApi {
                        override fun getRouter() = error("not here")
                        override fun getNavigatorHolder() = error("not here")
                        override fun getScreens() = error("not here")
                    }),
                    AnalyticsProvider::class.java to holder(object : AnalyticsProvider {
                        override val navigator get() = error("not here")
                        override val tracker get() = error("not here")
                        override val events get() = error("not here")
                    }),
                )
            },
            object : ViewModelInitializers {
                // No keyed features are needed, because the geo builder is called directly rather
                // than looked up.
                override fun init() = emptyMap<Class<*>, KeyedComponentProvider<*>>()
            },
        )
        FeatureComponentBuilder(container).buildComponent()
    }

    /**
     * Order matters: the requested permissions are compared with this array as a list.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun askForLocation(): List<Boolean> {
        // The permission handler comes from getSearchCache; a fresh feature is built per call.
        val handler = geoApi().getSearchCache()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        // Launched before asking, so the first emission is not missed.
        scope.launch { handler.observeResults().collect { results.add(it) } }
        handler.showPermissionRationale(activity, false)
        // Runs queued main-thread work so that any permission request is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Null when nothing was asked, which is the path taken when both permissions are already
        // granted.
        shadowOf(activity).lastRequestedPermission?.let { asked ->
            assertEquals(locationPermissions.toList(), asked.requestedPermissions.toList())
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            shadowOf(Looper.getMainLooper()).idle()
        }
        return results
    }

    @Test
    fun heldLocationPermissionsAnswerGrantedWithoutAsking() {
        shadowOf(context).grantPermissions(*locationPermissions)

        assertEquals(listOf(true), askForLocation())
    }

    @Test
    fun deniedRequestAnswersNotGranted() {
        assertEquals(listOf(false), askForLocation())
    }

    @Test
    fun locationUpdatesAskPlayServicesForUpToHundredUnthrottledPreciseFixes() {
        // Converted to a LocationRequest, so the asserts read the fields that the location
        // provider receives.
        val request = NetworkModule().provideLocationUpdates(context).toLocationRequest()

        assertEquals(LocationRequest.PRIORITY_HIGH_ACCURACY, request.priority)
        assertEquals(100, request.maxUpdates)
        // A zero interval and a zero minimum interval mean fixes are not spaced out; maxUpdates
        // caps them at 100.
        assertEquals(0L, request.intervalMillis)
        assertEquals(0L, request.minUpdateIntervalMillis)
    }
}
