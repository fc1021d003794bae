/*
 * Checks the Slplay step of the onboarding. It saves onboarding pages that include a Slplay slide
 * into the data from SlplayInfoDataFactory. It registers a navigator that gives the fragment a
 * view model built on that data, on tabsOpening and on an analytics object that ignores events.
 * The test reads the slide's title, description and button, then taps the button. It expects one
 * opening of the main tabs.
 */
package auth.onboarding

import android.app.Application
import android.os.Looper
import android.widget.TextView
import app.contract.QuaternaryContract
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
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingSlplayFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingSlplayFragmentInjector
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingSlplayViewModelFactory
import ru.meltenex.sunlight.main_api.model.TabsType
import host.HostActivity
import host.onboardingPages
import host.registerScreen
import host.noImages
import host.tabsOpening

/** The Slplay onboarding step: the slide that the onboarding data holds, and its button to the main tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingSlplayScreenTest {

    @Test
    fun slideOfTheOnboardingDataShowsAndItsButtonOpensTheMainTabs() {
        val opened = mutableListOf<Pair<TabsType, Boolean>>()
        // tabsOpening adds one tab and flag pair to opened per opening.
        val tabs = tabsOpening(opened)
        val analytics = object : Analytics {
            override fun trackEvent(event: app.analytics5.AnalyticsTarget) = Unit
        }
        val slplayData = SlplayInfoDataFactory.createInstance(OnboardingResponseMapper(), noImages())
        // The factory takes lambdas, so the view model gets the same data, tabs and analytics
        // objects created here.
        registerScreen(QuaternaryContract::class.java, object : OnboardingSlplayNavigator {
            override fun navigateToSlplay(fragment: OnboardingSlplayFragment) =
                OnboardingSlplayFragmentInjector.injectViewModelProvider(
                    fragment,
                    OnboardingSlplayViewModelFactory.create({ slplayData }, { tabs }, { analytics }),
                )
        })
        // The slide is saved before the activity and fragment are created, so the fragment finds
        // it when it first shows.
        runBlocking {
            slplayData.savePhotos(onboardingPages(more = SLPLAY))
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
        // Asserted with no looper idle after the click, so the opening has to happen within the
        // click itself.
        agree.performClick()
        assertEquals(listOf(TabsType.MAIN to true), opened)
    }
}

/**
 * Starts with a comma so onboardingPages can add it as one more key; its texts are the ones
 * asserted above.
 */
private const val SLPLAY = """,
    "slplay": {"title": "Watch together", "description": {"text": "Films with your match"}, "agree_button": {"text": "Go on"}}"""
