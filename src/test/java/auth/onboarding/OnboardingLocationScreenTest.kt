/*
 * Shows the onboarding location fragment in a plain host activity, with each dependency replaced
 * by a small inline object. It checks that the step's texts appear and that tapping agree hands
 * the step's user id to the region listener. The fragment gets its view model through the auth API
 * registered under RouterProvider, whose injectOnboardingLocationFragment builds the factory from
 * lambdas returning those objects. The launchers offer only a result navigator whose contract
 * opens the host activity.
 */
package auth.onboarding

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.MutableLiveData
import app.address2.RegionListener
import app.contract.RouterProvider
import app.di.registry.FeatureRegistry
import app.onboarding.data.OnboardingResponse
import app.router.DefaultsHolder
import app.screen.NavigationShareAction
import app.state.UserStatusStore
import app.state3.DataController
import auth.LocationStepUiModel
import kotlinx.coroutines.flow.emptyFlow
import navigation4.ResultNavigator
import onboarding.screen.OnboardingScreenResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.di.AuthFeatureInternalApi
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.MediaSourceStore
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingActivity
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingLocationFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingLocationFragmentInjector
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingLocationViewModelFactory
import ru.meltenex.sunlight.main_api.model.TabsType
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ui.navigation2.TabsNavigator
import zenvalia.ComponentsHolder
import host.HostActivity
import host.holder
import host.features

/** The onboarding's location step: the detected city's texts show, and agreeing selects its region. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingLocationScreenTest {

    @Test
    fun detectedCityShowsAndAgreeingSelectsItsRegion() {
        // Ids that reach onFiasSelected, in order.
        val selected = mutableListOf<String>()
        // Only onFiasSelected records anything; the other two callbacks do nothing.
        val regions = object : RegionListener {
            override fun onRegionSelected(regionId: String) = Unit
            override fun onSelectionCleared() = Unit
            override fun onFiasSelected(fiasId: String) {
                selected += fiasId
            }
        }
        // The step's state: loaded, with status Success, the ui model whose texts the screen
        // shows, and the user id that the agree tap hands on.
        val step = object : UserStatusStore {
            override val statusLive = MutableLiveData<Status>(Status.Success)
            override val items = MutableLiveData<LocationStepUiModel?>(
                LocationStepUiModel(null, "Is this your city?", "Yes, Kazan", "Another city", "Offers near you", true, true)
            )
            override val userId = "fias-kazan"
            override val isLoaded = true
            override fun updateFromWrapper(dataWrapper: DataWrapper<OnboardingResponse>) = Unit
        }
        // Region state that never emits and ignores selections and responses.
        val regionState = object : DataController {
            override fun selectName(name: String) = Unit
            override fun reset() = Unit
            override fun observeState() = emptyFlow<app.model.state2.RegionState>()
            override fun handleResponse(wrapper: DataWrapper<app.model3.SelectRegionResponse>) = Unit
        }
        val tabs = object : TabsNavigator {
            override fun openTabs(initialTab: TabsType, isComeFromOnboarding: Boolean) = Unit
            override fun selectTab(initialTab: TabsType) = Unit
        }
        val analytics = object : Analytics {
            override fun trackEvent(event: app.analytics5.AnalyticsTarget) = Unit
        }
        // Returns null for every screen type.
        val screens = object : OnboardingScreenResolver {
            override fun resolve(screen: ru.meltenex.sunlight.auth_impl.onboarding.presentation.delegates.OnboardingScreenType) = null
        }
        // One object serves as both the router provider the container holds and the auth API. Only
        // its fragment injection does work, and getRouter throws if it is ever reached.
        val authApi = object : RouterProvider, AuthFeatureInternalApi {
            override fun getRouter() = error("the location step does not call getRouter")
            override fun injectOnboardingActivity(activity: OnboardingActivity) = Unit
            // Builds the location view model factory from lambdas returning the objects above and
            // gives the fragment a provider from it.
            override fun injectOnboardingLocationFragment(fragment: OnboardingLocationFragment) =
                OnboardingLocationFragmentInjector.injectViewModelProvider(
                    fragment,
                    OnboardingLocationViewModelFactory.create(
                        { MediaSourceStore() }, { step }, { regions }, { regionState },
                        { DefaultsHolder() }, { tabs }, { analytics }, { screens },
                    ),
                )
        }
        // The only launcher offered: its contract starts the host activity and wraps the returned
        // code and intent in an ActivityResult.
        val regionPicker = object : ResultNavigator {
            override val resultLauncher = object : ActivityResultContract<Unit, ActivityResult>() {
                override fun createIntent(context: Context, input: Unit) = Intent(context, HostActivity::class.java)
                override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
            }
        }
        val launchers = object : ComponentsHolder {
            override val components = mapOf<Class<*>, NavigationShareAction>(ResultNavigator::class.java to regionPicker)
        }
        // Registers the auth API and the launchers, and the lambda gives back an empty map.
        val container = features(mapOf(
            RouterProvider::class.java to holder(authApi),
            ComponentsHolder::class.java to holder(launchers),
        )) { container ->
            emptyMap()
        }
        // Set before the activity and fragment are built.
        FeatureRegistry.setFeatureContainer(container)

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = OnboardingLocationFragment()
        // commitNow attaches the fragment at once, and the idle runs what its setup posted to the
        // main looper before the views are read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        assertEquals("Is this your city?", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Offers near you", view.findViewById<TextView>(R.id.detailsText).text.toString())
        val agree = view.findViewById<TextView>(R.id.agreeButton)
        assertEquals("Yes, Kazan", agree.text.toString())
        // performClick runs the click listener at once, so the selection is already recorded on
        // the next line.
        agree.performClick()
        // The agree tap passes the step's user id, "fias-kazan", to onFiasSelected exactly once.
        assertEquals(listOf("fias-kazan"), selected)
    }
}
