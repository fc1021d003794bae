package auth.onboarding

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import app.component.container.KeyedComponentHolder
import app.component.container.KeyedComponentProvider
import app.contract.QuaternaryContract
import app.di.registry.FeatureRegistry
import app.feature.manager.FeatureContainerImpl
import app.onboarding.data.OnboardingResponse
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import onboarding.mapping.OnboardingResponseMapper
import onboarding.navigation.OnboardingSlplayNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.SlplayInfoDataFactory
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader.OnboardingImagePreLoader
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingSlplayFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingSlplayFragmentInjector
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingSlplayViewModelFactory
import ru.meltenex.sunlight.main_api.model.TabsType
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ui.navigation2.TabsNavigator
import host.HostActivity

/** The Slplay onboarding step: the slide that the onboarding data holds, and its button to the main tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingSlplayScreenTest {

    private val pages = """
        {"phone_page": {"fallback_image": "", "video": {}, "title": "Phone", "contract": {"text": "", "urls": []},
                        "obtain_code_button": {"text": "Get code"}},
         "auth_code_page_flashcall": {"title": "Call", "subtitle": "", "text_block_new_code": {"text": "", "time_interval_sec": 60},
                                      "get_new_code_button": {"text": "Again"}},
         "auth_code_page_sms": {"title": "Sms", "subtitle": "", "text_block_new_code": {"text": "", "time_interval_sec": 60},
                                "get_new_code_button": {"text": "Again"}},
         "slplay": {"title": "Watch together", "description": {"text": "Films with your match"},
                    "agree_button": {"text": "Go on"}}}
    """

    @Test
    fun slideOfTheOnboardingDataShowsAndItsButtonOpensTheMainTabs() {
        val opened = mutableListOf<Pair<TabsType, Boolean>>()
        val tabs = object : TabsNavigator {
            override fun openTabs(initialTab: TabsType, isComeFromOnboarding: Boolean) {
                opened += initialTab to isComeFromOnboarding
            }
            override fun selectTab(initialTab: TabsType) = Unit
        }
        val images = object : OnboardingImagePreLoader {
            override suspend fun preload2(imageUrl: String?) = Unit
            override suspend fun getFromCache(imageUrl: String?): Bitmap? = null
        }
        val analytics = object : Analytics {
            override fun trackEvent(event: app.analytics5.AnalyticsTarget) = Unit
        }
        val slplayData = SlplayInfoDataFactory.createInstance(OnboardingResponseMapper(), images)
        val container = FeatureContainerImpl()
        val holder = object : KeyedComponentHolder<QuaternaryContract>(container) {
            override fun buildComponent(identifier: String): QuaternaryContract = object : OnboardingSlplayNavigator {
                override fun navigateToSlplay(fragment: OnboardingSlplayFragment) =
                    OnboardingSlplayFragmentInjector.injectViewModelProvider(
                        fragment,
                        OnboardingSlplayViewModelFactory.create({ slplayData }, { tabs }, { analytics }),
                    )
            }
        }
        container.initialize(
            object : ServiceInitializers {
                override fun init(): Map<Class<*>, app.component.container.ComponentProvider<*>> = emptyMap()
            },
            object : ViewModelInitializers {
                override fun init(): Map<Class<*>, KeyedComponentProvider<*>> = mapOf(QuaternaryContract::class.java to holder)
            },
        )
        FeatureRegistry.setFeatureContainer(container)
        runBlocking {
            slplayData.savePhotos(DataWrapper(Status.Success, Gson().fromJson(pages, OnboardingResponse::class.java)))
        }

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = OnboardingSlplayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        assertEquals("Watch together", view.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals("Films with your match", view.findViewById<TextView>(R.id.descriptionText).text.toString())
        val agree = view.findViewById<TextView>(R.id.agreeButton)
        assertEquals("Go on", agree.text.toString())
        agree.performClick()
        assertEquals(listOf(TabsType.MAIN to true), opened)
    }
}
