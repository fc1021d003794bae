/*
 * Runs the onboarding code screen against the test backend. A real sign-in interactor asks for a
 * code for a phone, and the phone and the returned meta values go into the info store. The code
 * the backend keeps pending for that meta is typed into the fragment's four fields. The view model
 * is built by hand, and the navigator registered for the screen injects it into the fragment. The
 * test then pumps the main looper until a tab is selected and checks the main tab, the stored
 * customer id, the success image and the fields' look.
 */
package auth.onboarding

import android.app.Application
import android.os.Looper
import android.widget.EditText
import app.analytics5.AnalyticsTarget
import app.contract.PrimaryContract
import app.ui3.CountdownTimer
import kotlinx.coroutines.runBlocking
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.ConfirmationCodeSentBy
import ru.meltenex.sunlight.main_api.model.TabsType
import app.router.DefaultsHolder
import appinfo.Settings2
import onboarding.mapping.OnboardingResponseMapper
import onboarding.navigation.OnboardingConfirmCodeNavigator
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
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.OnboardingInfoStore
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingConfirmCodeFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingConfirmCodeFragmentInjector
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingConfirmCodeViewModel
import ru.meltenex.sunlight.network.model.config.ConfigBase
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ui.labels.FeatureFlags
import ui.navigation2.TabsNavigator
import host.answering
import backend.FeatureFixture
import host.OnboardingHost
import host.assertReadable
import host.onboardingPages
import host.registerScreen

/** The onboarding's code screen: the code that the backend stand-in sent signs the customer in and the main tab opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingConfirmCodeScreenTest : FeatureFixture() {

    @Test
    fun theSentCodeSignsTheCustomerInAndOpensTheMainTab() {
        val flags = answering<FeatureFlags> { false }
        val appInfo = answering<appinfo.AppInfo> { false }
        // Only the two names below may be read, and any other read ends the test with an error
        // naming it. The flags and app info objects answer false to every call.
        val settings = answering<Settings2> { name ->
            when (name) {
                "getCertificate" -> flags
                "getAppInfo" -> appInfo
                else -> error("$name is not read here")
            }
        }
        val tabs = mutableListOf<TabsType>()
        val profile = ProfilePreferences(context)
        val storage = OnboardingInfoStore(OnboardingResponseMapper())
        storage.applyData(onboardingPages("Enter the code", "New code in"), false)
        val interactor = signInInteractor(context, profile, mutableListOf())
        // authSendCodeByPhone suspends, hence runBlocking. Its data carries the check meta, used
        // below as the key to the pending code, and the retry meta.
        val sent = runBlocking { interactor.authSendCodeByPhone("9001234567", null) }
        storage.setPhoneNumber("9001234567")
        storage.setUserMeta(sent.data!!.checkMeta)
        storage.setProfileMeta(sent.data!!.retryMeta)
        // getValue throws when the backend store holds no pending code for that meta, so a send
        // that registered none fails here.
        val code = backend.store.pendingCodes.getValue(sent.data!!.checkMeta).code

        // Arguments are positional. The nulls and the objects that end in error mark dependencies
        // that the sign-in path is expected not to call.
        val viewModel = OnboardingConfirmCodeViewModel(
            storage,
            answering { error("no logout here") },
            CountdownTimer(),
            interactor,
            null,
            DefaultsHolder(),
            null,
            { ConfigBase() },
            object : Analytics { override fun trackEvent(event: AnalyticsTarget) = Unit },
            settings,
            answering<OnboardingScreenResolver> { null },
            object : TabsNavigator {
                override fun openTabs(initialTab: TabsType, isComeFromOnboarding: Boolean) = Unit
                // Each selected tab is recorded, and the wait loop below ends once one is.
                override fun selectTab(initialTab: TabsType) { tabs += initialTab }
            },
            answering<PushActivationRewardInteractor> { error("no reward here") },
        )
        // The fragment is injected through this navigator. It hands the fragment a provider
        // returning the view model above and a tracker that fails if used.
        registerScreen(PrimaryContract::class.java, object : OnboardingConfirmCodeNavigator {
            override fun navigateToConfirmCode(fragment: OnboardingConfirmCodeFragment) {
                OnboardingConfirmCodeFragmentInjector.injectViewModelProvider(fragment) { viewModel }
                OnboardingConfirmCodeFragmentInjector.injectTracker(fragment, answering { error("no push here") })
            }
        })

        val activity = Robolectric.buildActivity(OnboardingHost::class.java).setup().get()
        val fragment = OnboardingConfirmCodeFragment.newInstance(ConfirmationCodeSentBy.SMS)
        // commitNow attaches the fragment at once, and the idle then runs what its start posted to
        // the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        // a field asks for the number keyboard and takes one digit (the widget's four digits, a field each)
        val first = view.findViewById<EditText>(R.id.confirmCode1EditText)
        // onCreateInputConnection fills the EditorInfo, and masking its input type keeps the class
        // bits to compare with the number class.
        val keyboard = android.view.inputmethod.EditorInfo().also { first.onCreateInputConnection(it) }
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, keyboard.inputType and android.text.InputType.TYPE_MASK_CLASS)
        first.setText("12")
        assertEquals("1", first.text.toString())
        // zip pairs each of the four fields with one character of the code, in order. A longer
        // code's extra characters would be dropped.
        listOf(R.id.confirmCode1EditText, R.id.confirmCode2EditText, R.id.confirmCode3EditText, R.id.confirmCode4EditText)
            .zip(code.toList())
            .forEach { (id, digit) -> view.findViewById<EditText>(id).setText(digit.toString()) }
        // Up to 2000 rounds of 10 ms, about 20 s, until a tab is selected. The sleep gives other
        // threads time, and the idle runs what they posted to the main looper.
        var waits = 0
        while (tabs.isEmpty() && waits++ < 2000) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(TabsType.MAIN), tabs)
        // The backend store must hold exactly one customer, and its id must be the one stored in
        // the profile preferences.
        assertEquals(backend.store.customers.values.single().get("id").asString, profile.getCustomerId())
        assertEquals(android.view.View.VISIBLE, view.findViewById<android.view.View>(R.id.successImage).visibility)
        // the typed digits read on their fields (the white text on the onboarding theme's code inputs)
        listOf(R.id.confirmCode1EditText, R.id.confirmCode2EditText, R.id.confirmCode3EditText, R.id.confirmCode4EditText)
            .forEach { assertReadable(view.findViewById<EditText>(it)) }
        // a typed digit's field drops its padding (0 dp) and centres the digit
        assertEquals(listOf(0, 0, 0, 0), listOf(R.id.confirmCode1EditText, R.id.confirmCode2EditText, R.id.confirmCode3EditText,
            R.id.confirmCode4EditText).map { view.findViewById<EditText>(it).paddingLeft })
    }
}
