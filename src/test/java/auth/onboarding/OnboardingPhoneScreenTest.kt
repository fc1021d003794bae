/*
 * Drives the phone screen of the onboarding against the backend kept by FeatureFixture. A Cicerone
 * navigator on the router collects every command in a list. The view model factory builds each
 * view model with the sign-in interactor and the stored onboarding pages, and most of its other
 * dependencies fail when used. The test types a number in two forms, checks when "Get code" is
 * enabled, and double-taps it. It then waits for the router's command and checks the one code the
 * backend holds.
 */
package auth.onboarding

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import app.analytics5.AnalyticsTarget
import app.contract.TertiaryContract
import app.resources16.ColorResolver
import app.router.DefaultsHolder
import appinfo.Settings2
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import onboarding.mapping.OnboardingResponseMapper
import onboarding.navigation.OnboardingPhoneNavigator
import onboarding.screen.OnboardingScreenResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.OnboardingInfoStore
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingPhoneFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingPhoneFragmentInjector
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingPhoneViewModel
import ru.meltenex.sunlight.network.model.config.ConfigBase
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ui.labels.FeatureFlags
import ui.navigation2.TabsNavigator
import host.answering
import backend.requestsOfADoubleTap
import backend.FeatureFixture
import host.OnboardingHost
import host.onboardingPages
import host.registerScreen

/** The onboarding's phone screen: a full number (its ten digits after +7) asks the backend stand-in for a code and opens the code screen when "Get code" is tapped (once, when tapped twice). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingPhoneScreenTest : FeatureFixture() {

    /**
     * Filled by the navigator below with every command the router sends; the test waits on it
     * becoming non-empty.
     */
    private val commands = mutableListOf<Command>()

    @Test
    fun aFullNumberAsksTheBackendForACodeAndOpensTheCodeScreen() {
        // Only isAppFlagEnabled answers true; every other flag reads false.
        val flags = answering<FeatureFlags> { name -> if (name == "isAppFlagEnabled") true else false }
        val settings = answering<Settings2> { name -> if (name == "getCertificate") flags else error("$name is not read here") }
        val router = DefaultsHolder()
        // The navigator is set on the holder of a Cicerone built on this router, so the router's
        // commands end up in commands instead of moving any screen.
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@OnboardingPhoneScreenTest.commands += commands
            }
        })
        val storage = OnboardingInfoStore(OnboardingResponseMapper())
        // The store gets the default onboarding pages, with no extra step added.
        storage.applyData(onboardingPages(), false)
        // The interactor works against the backend of FeatureFixture, with a fresh profile and an
        // events list the test never reads.
        val interactor = signInInteractor(context, ProfilePreferences(context), mutableListOf())
        // The factory gets the auth type from the fragment. Logout, tabs, service menu, web page
        // and reward all fail if used, so the path to the code screen must touch none of them.
        val viewModels = OnboardingPhoneViewModel.Factory { authType ->
            OnboardingPhoneViewModel(
                router,
                answering { error("no logout here") },
                interactor,
                storage,
                answering<TabsNavigator> { error("the main tabs are not opened here") },
                answering { error("no service menu here") },
                answering { error("no web page here") },
                { ConfigBase() },
                settings,
                object : Analytics { override fun trackEvent(event: AnalyticsTarget) = Unit },
                answering<ColorResolver> { "" },
                answering<OnboardingScreenResolver> { null },
                answering<PushActivationRewardInteractor> { error("no reward here") },
                authType,
            )
        }
        registerScreen(TertiaryContract::class.java, object : OnboardingPhoneNavigator {
            override fun navigateToPhone(fragment: OnboardingPhoneFragment) =
                OnboardingPhoneFragmentInjector.injectViewModelFactory(fragment, viewModels)
        })

        val activity = Robolectric.buildActivity(OnboardingHost::class.java).setup().get()
        // newInstance(null) starts the screen with no argument.
        val fragment = OnboardingPhoneFragment.newInstance(null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        val getCode = view.findViewById<Button>(R.id.getCodeButton)
        assertEquals("Get code", getCode.text.toString())
        // Disabled while the field is still empty.
        assertFalse(getCode.isEnabled)
        val phone = view.findViewById<EditText>(R.id.phoneEditView)
        // ten characters, but a letter is not one of the number's digits
        phone.setText("900123456a")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(getCode.isEnabled)
        // the number as it is written, with its spaces and dashes: its ten digits
        phone.setText("900 123-45-67")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(getCode.isEnabled)

        // a finger's taps on the laid-out screen (the button has to be on it, with a height); the second, while the
        // first one's code is asked for, falls on the loading overlay
        assertEquals(1, backend.requestsOfADoubleTap(getCode, "app/send"))
        // Polls at most 2000 times at 10 ms, so for about 20 seconds, idling the main looper each
        // time until the router sends a command.
        var waits = 0
        while (commands.isEmpty() && waits++ < 2000) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() also fails if the double tap left more than one pending code.
        val pending = backend.store.pendingCodes.values.single()
        // The login is the country digit 7 followed by the ten typed digits: "900 123-45-67" gives
        // 9001234567, and then 79001234567.
        assertEquals("79001234567", pending.login)
        // One Forward command, and it leads to the confirmation code screen's key.
        assertEquals(listOf("ONBOARDING_CONFIRMATION_CODE_TAG"), commands.map { (it as Forward).screen.screenKey })
    }
}
