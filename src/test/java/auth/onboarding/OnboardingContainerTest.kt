/*
 * Builds a feature container by hand and starts the onboarding and auth activities on it. The
 * container holds objects for the core, network, cookie, navigation, preference, analytics,
 * settings and launcher services, plus the region select builder and the app's own auth component
 * holder. The phone screen's view model comes from a keyed holder whose navigator looks up the
 * auth component through FeatureRegistry when the fragment is injected. One test waits for the
 * phone screen, the handed-over slides and the detected city, then starts again to see the slides
 * handed over only once. The other checks that the auth screen opens the onboarding for a result
 * and finishes with OK when code 100 comes back.
 */
package auth.onboarding

import host.waitFor
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.Button
import app.analytics.events.ProfileLoginPageViewEvent
import app.analytics4.AnalyticsProvider
import app.analytics5.AnalyticsTarget
import app.component.container.KeyedComponentHolder
import app.component.container.KeyedComponentProvider
import app.contract.RouterProvider
import app.contract.TertiaryContract
import app.cookies.CookieDependencies
import app.dating.model.OnboardingData
import app.dating.model.SlideItem
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.feature.manager.FeatureContainerImpl
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.network.json.GsonFactory
import app.onboarding.di.AuthOnboardingComponent
import app.onboarding.di.WelreViaComponentHolder
import app.regionselect.RegionSelectComponentBuilder2
import app.resources16.ColorResolver
import app.screen.NavigationShareAction
import app.urls.di.DaggerUrlsComponent
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import appinfo.AppInfo
import appinfo.Settings2
import appinfo.SettingsProvider
import component2.FeatureDependencies
import host.answering
import host.holder
import host.navigation
import host.unused
import okhttp3.OkHttpClient
import onboarding.OnboardingNavigator
import onboarding.navigation.OnboardingPhoneNavigator
import onboarding.screen.OnboardingScreenResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.data.ProfileApi2
import profile.data.ProfileDataSource
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.authorization.presentation.view.AuthActivity
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingActivity
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingPhoneFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingPhoneFragmentInjector
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingPhoneViewModel
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.di.NetworkCoreModule
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.config.ConfigBase
import ru.meltenex.sunlight.prefs.CachePreferences
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import server.ServerEnvironments
import ui.labels.FeatureFlags
import ui.navigation2.TabsNavigator
import zenvalia.ComponentsHolder
import backend.FeatureFixture

/**
 * The sign-in container that the splash leads to, and the auth screen that opens it, with the auth
 * component that the app's holder (`WelreViaComponentHolder`) builds, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingContainerTest : FeatureFixture() {
    /**
     * Events the analytics object receives; the auth test looks for the login page view among
     * them.
     */
    private val tracked = mutableListOf<AnalyticsTarget>()
    /**
     * Each showOnboarding call appends its data, so the list's size shows how many times the
     * slides were handed over.
     */
    private val datingShown = mutableListOf<OnboardingData>()
    /**
     * What the profile source's fetch returns: one intro slide, compared by equality with what the
     * onboarding navigator gets.
     */
    private val slides = OnboardingData(
        "dating",
        listOf(SlideItem.IntroSlideItem(false, "Meet people nearby", "Welcome", "Next", null, null, null)),
    )

    /**
     * Builds and registers the whole container. Each test calls it before starting an activity,
     * and the registry is set only at its end.
     */
    private fun register() {
        val navigation = navigation()
        val urls = DaggerUrlsComponent.factory().create(context, ServerEnvironments).getUrlsConfig()
        // The one Retrofit built here serves as both the coroutine and the default Retrofit of the
        // network API below.
        val client = NetworkCoreModule().provideCoroutinesRetrofit(GsonFactory().createDefaultGson(), OkHttpClient.Builder(), urls)
        val flags = answering<FeatureFlags> { false }
        val appInfo = object : AppInfo {
            override val isVersionEnabled = true
            override val isDating = true
            override val isDeeplinkEnabled = false
        }
        // Only these three names may be read; any other ends the test with an error naming it.
        val settings = answering<Settings2> { name ->
            when (name) {
                "getCertificate" -> flags
                "getAppInfo" -> appInfo
                "getUserAgent" -> "test"
                else -> error("$name is not read here")
            }
        }
        val analytics = object : Analytics {
            override fun trackEvent(event: AnalyticsTarget) {
                tracked += event
            }
        }
        // Two navigators are offered to the features. The tabs navigator is not meant to be used,
        // and the onboarding navigator records the data it is given.
        val launchers = object : ComponentsHolder {
            override val components = mapOf<Class<*>, NavigationShareAction>(
                TabsNavigator::class.java to unused<TabsNavigator>(),
                OnboardingNavigator::class.java to object : OnboardingNavigator {
                    override fun showOnboarding(onboardingData: OnboardingData) {
                        datingShown += onboardingData
                    }
                },
            )
        }
        // Fetching the profile succeeds with the slides, the data the onboarding navigator is
        // expected to receive once.
        val profile = object : ProfileDataSource {
            override val profileApi = object : ProfileApi2 {
                override suspend fun fetchProfile() = DataWrapper(Status.Success, slides)
            }
        }
        val container = FeatureContainerImpl()
        // The phone screen's view model, as the phone screen's test builds it, on the auth component's storage.
        val phone = object : KeyedComponentHolder<TertiaryContract>(container) {
            // The phone fragment is handed to this navigator for its injection. The navigator puts
            // in a factory that builds the view model for the requested auth type.
            override fun buildComponent(identifier: String): TertiaryContract = object : OnboardingPhoneNavigator {
                override fun navigateToPhone(fragment: OnboardingPhoneFragment) {
                    // The auth component is looked up when the fragment is injected, from the
                    // registry entry under RouterProvider, where WelreViaComponentHolder is
                    // registered below. The cast fails if that entry yields another type.
                    val auth = FeatureRegistry.getDependency(RouterProvider::class.java) as AuthOnboardingComponent
                    val viewModels = OnboardingPhoneViewModel.Factory { authType ->
                        OnboardingPhoneViewModel(
                            navigation.getRouter(), unused(), signInInteractor(context, ProfilePreferences(context), mutableListOf()),
                            auth.onboardingNavigator(), unused(), unused(), unused(), { ConfigBase() }, settings, analytics,
                            answering<ColorResolver> { "" }, unused<OnboardingScreenResolver>(),
                            unused<PushActivationRewardInteractor>(), authType,
                        )
                    }
                    OnboardingPhoneFragmentInjector.injectViewModelFactory(fragment, viewModels)
                }
            }
        }
        // The first map gives each service key its holder; the second maps TertiaryContract to the
        // phone holder above.
        container.initialize(
            object : ServiceInitializers {
                override fun init() = mapOf(
                    CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
                    CoreNetworkApi::class.java to holder(object : CoreNetworkApi {
                        override fun provideRetrofitCoroutines() = client
                        override fun provideRetrofitDefault() = client
                    }),
                    CookieDependencies::class.java to holder(object : CookieDependencies {
                        // The session reports no signed-in customer.
                        override fun getSession() = object : SessionInfoProvider {
                            override fun isAuthorized() = false
                        }
                    }),
                    CoreNavigationApi::class.java to holder(navigation),
                    PreferencesProvider::class.java to holder(object : PreferencesProvider by unused<PreferencesProvider>() {
                        override fun cachePreferences() = CachePreferences(context)
                        override fun featurePreferences() = FeaturePreferences2(context)
                    }),
                    CookieFacadeApi::class.java to holder(unused<CookieFacadeApi>()),
                    AnalyticsProvider::class.java to holder(object : AnalyticsProvider {
                        override val navigator get() = error("not read here")
                        override val tracker = analytics
                        override val events get() = error("not read here")
                    }),
                    SettingsProvider::class.java to holder(object : SettingsProvider {
                        override val settings = settings
                    }),
                    FeatureDependencies::class.java to RegionSelectComponentBuilder2(container),
                    ComponentsHolder::class.java to holder(launchers),
                    // FeatureHolders.componentHolder: the auth component, keyed as the app keys it
                    RouterProvider::class.java to WelreViaComponentHolder(container) { profile },
                )
            },
            object : ViewModelInitializers {
                override fun init() = mapOf<Class<*>, KeyedComponentProvider<*>>(TertiaryContract::class.java to phone)
            },
        )
        // Set after initialize, so lookups through the registry see the filled container.
        FeatureRegistry.setFeatureContainer(container)
    }

    @Test
    fun theOnboardingOpensThePhoneScreenOnTheLoadedPageAndHandsOnTheDatingSlidesOnce() {
        register()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(context)).setup().get()
        // singleOrNull gives null while there is no phone fragment, or more than one, in the
        // manager.
        fun phone() = activity.supportFragmentManager.fragments.filterIsInstance<OnboardingPhoneFragment>().singleOrNull()
        // The region select navigator built by RegionSelectComponentBuilder2; its items carry the
        // detected city.
        val regions = FeatureRegistry.getDependency(FeatureDependencies::class.java).getNavigator()
        // All three must hold at once: the phone fragment has a view, the slides were handed over,
        // and the region items have a value.
        waitFor(advanceClock = true) { phone()?.view != null && datingShown.isNotEmpty() && regions.observeItems().value != null }

        val getCode = phone()!!.requireView().findViewById<Button>(R.id.getCodeButton)
        assertEquals("Get a code", getCode.text.toString())
        assertEquals(listOf(slides), datingShown)
        // The onboarding-shown flag is set in the real cache preferences.
        assertTrue(CachePreferences(context).isOnboardingShown)
        // the location step's city, detected while the phone page loads its video
        assertEquals("Moscow", regions.observeItems().value?.cityName)

        // a second start shows the phone screen but not the slides again
        val again = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(context)).setup().get()
        // The second activity runs on the same registered container and preferences. The count
        // staying at one shows the slides are not handed over again.
        waitFor(advanceClock = true) { again.supportFragmentManager.fragments.filterIsInstance<OnboardingPhoneFragment>().singleOrNull()?.view != null }
        assertEquals(1, datingShown.size)
    }

    @Test
    fun theAuthScreenOpensTheOnboardingFromItAndASignInFinishesIt() {
        register()
        // Starts the auth screen with CHAT as its source block.
        val intent = Intent(context, AuthActivity::class.java).putExtra("source_block", SunlightAnalyticBlock.CHAT)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        // Waits until the auth activity has started an activity for a result; peek leaves that
        // start recorded for the read below.
        waitFor(advanceClock = true) { shadowOf(activity).peekNextStartedActivityForResult() != null }

        // This read takes the recorded start, unlike the peek above.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OnboardingActivity::class.java.name, started.intent.component?.className)
        // The onboarding is told it was opened from the auth screen.
        assertTrue(started.intent.getBooleanExtra("arg_from_auth_screen", false))
        assertTrue(tracked.any { it is ProfileLoginPageViewEvent })

        // the code screen signs in and sets 100 (OnboardingConfirmCodeFragment)
        shadowOf(activity).receiveResult(started.intent, 100, null)
        // Code 100 coming back for the onboarding's intent makes the auth activity finish with
        // RESULT_OK.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
