package auth.onboarding

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import app.analytics5.AnalyticsTarget
import app.component.container.KeyedComponentHolder
import app.component.container.KeyedComponentProvider
import app.contract.SecondaryContract
import app.di.registry.FeatureRegistry
import app.feature.manager.FeatureContainerImpl
import app.onboarding.data.OnboardingResponse
import app.router.DefaultsHolder
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import appinfo.Settings2
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import onboarding.mapping.OnboardingResponseMapper
import onboarding.navigation.OnboardingNotificationsNavigator
import onboarding.screen.OnboardingScreenResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.NotificationsInfoData
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader.OnboardingImagePreLoader
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingNotificationsFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingNotificationsFragmentInjector
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingNotificationsViewModel
import ru.meltenex.sunlight.main_api.model.TabsType
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.ui.base.CoreActivity
import ui.labels.FeatureFlags
import ui.navigation2.TabsNavigator
import host.answering

/** The onboarding's notifications step: the page's texts show, and declining goes on to the main tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingNotificationsScreenTest {

    class HostActivity : CoreActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Onboarding)
            super.onCreate(savedInstanceState)
        }

        override fun onFinishing() = Unit
    }

    private val pages = """
        {"phone_page": {"fallback_image": "", "video": {}, "title": "Phone", "contract": {"text": "", "urls": []},
                        "obtain_code_button": {"text": "Get code"}},
         "auth_code_page_flashcall": {"title": "Call", "subtitle": "", "text_block_new_code": {"text": "", "time_interval_sec": 60},
                                      "get_new_code_button": {"text": "Again"}},
         "auth_code_page_sms": {"title": "Sms", "subtitle": "", "text_block_new_code": {"text": "", "time_interval_sec": 60},
                                "get_new_code_button": {"text": "Again"}},
         "notifications": {"title": "Turn on notifications", "agree_button": {"text": "Allow"},
                           "disagree_button": {"text": "Later"}}}
    """

    @Test
    fun thePageShowsAndDecliningGoesOnToTheMainTabs() {
        val context: Application = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val opened = mutableListOf<Pair<TabsType, Boolean>>()
        val tracked = mutableListOf<AnalyticsTarget>()
        val flags = answering<FeatureFlags> { false }
        val settings = answering<Settings2> { name -> if (name == "getCertificate") flags else error("$name is not read here") }
        val images = object : OnboardingImagePreLoader {
            override suspend fun preload2(imageUrl: String?) = Unit
            override suspend fun getFromCache(imageUrl: String?): Bitmap? = null
        }
        val page = NotificationsInfoData(OnboardingResponseMapper(), images)
        // The splash's loader (LoadOnboardingInteractorImpl) hands the pages over on its IO dispatcher.
        runBlocking(Dispatchers.IO) { page.saveUser(DataWrapper(Status.Success, Gson().fromJson(pages, OnboardingResponse::class.java))) }
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = OnboardingNotificationsViewModel(
            DefaultsHolder(),
            page,
            object : TabsNavigator {
                override fun openTabs(initialTab: TabsType, isComeFromOnboarding: Boolean) {
                    opened += initialTab to isComeFromOnboarding
                }
                override fun selectTab(initialTab: TabsType) = Unit
            },
            answering<OnboardingScreenResolver> { null },
            answering<PushActivationRewardInteractor> { error("no reward here") },
            settings,
        )
        val container = FeatureContainerImpl()
        val holder = object : KeyedComponentHolder<SecondaryContract>(container) {
            override fun buildComponent(identifier: String): SecondaryContract = object : OnboardingNotificationsNavigator {
                override fun navigateToNotifications(fragment: OnboardingNotificationsFragment) {
                    OnboardingNotificationsFragmentInjector.injectViewModelProvider(fragment) { viewModel }
                    OnboardingNotificationsFragmentInjector.injectTracker(fragment, object : Analytics {
                        override fun trackEvent(event: AnalyticsTarget) { tracked += event }
                    })
                }
            }
        }
        container.initialize(
            object : ServiceInitializers {
                override fun init(): Map<Class<*>, app.component.container.ComponentProvider<*>> = emptyMap()
            },
            object : ViewModelInitializers {
                override fun init(): Map<Class<*>, KeyedComponentProvider<*>> = mapOf(SecondaryContract::class.java to holder)
            },
        )
        FeatureRegistry.setFeatureContainer(container)

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = OnboardingNotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        assertEquals("Turn on notifications", view.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals("Allow", view.findViewById<TextView>(R.id.agreeButtonText).text.toString())
        val later = view.findViewById<TextView>(R.id.disagreeButton)
        assertEquals("Later", later.text.toString())
        assertEquals(emptyList<Pair<TabsType, Boolean>>(), opened)

        later.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(TabsType.MAIN to true), opened)
        assertEquals(1, tracked.size)
    }
}
