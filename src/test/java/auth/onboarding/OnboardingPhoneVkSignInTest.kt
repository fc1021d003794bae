/*
 * Signs a customer in through the VK button of the phone screen, using the VK auth SDK's own page
 * and the app's exchange with the backend of FeatureFixture. signInWithVk sets up the SDK, its
 * image and analytics bridges, the kit's API and SilentAuthProvider. It swaps the SDK's exchanger
 * for one that goes through SilentAuthProvider, then opens the phone screen and taps VK. It enters
 * the phone on the SDK's page and lets each test act on that page through onPage. It waits for a
 * tab selection and checks the created customer. The exchanger is put back in a finally block, so
 * a failing test does not leave it changed.
 */
package auth.onboarding

import android.app.Application
import android.os.Looper
import android.widget.EditText
import app.analytics5.AnalyticsTarget
import app.contract.TertiaryContract
import app.network.json.GsonFactory
import app.resources16.ColorResolver
import app.router.DefaultsHolder
import app.urls.di.DaggerUrlsComponent
import appinfo.Settings2
import backend.FeatureFixture
import app.drawables.ViewIds
import com.vk.auth.main.VkClientAuthActivity
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.ui.password.askpassword.AskPasswordBottomSheet
import host.waitFor
import com.vk.auth.main.VkClientAuthLibStart
import com.vk.superapp.analytics.NoOpMyTrackerAnalytics
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.superappAnalytics
import com.vk.superapp.bridges.superappImage
import host.OnboardingHost
import host.answering
import host.onboardingPages
import host.registerScreen
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import onboarding.mapping.OnboardingResponseMapper
import onboarding.navigation.OnboardingPhoneNavigator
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
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingPhoneFragment
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingPhoneFragmentInjector
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingPhoneViewModel
import ru.meltenex.sunlight.main_api.model.TabsType
import ru.meltenex.sunlight.network.di.NetworkCoreModule
import ru.meltenex.sunlight.network.model.config.ConfigBase
import ru.meltenex.sunlight.prefs.ProfilePreferences
import server.ServerEnvironments
import ui.labels.FeatureFlags
import ui.navigation2.TabsNavigator
import vkauth.SilentAuthProvider

/** The phone screen's VK button, as the server's config offers VK ID: VK ID's page signs a customer in through the app's exchange. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingPhoneVkSignInTest : FeatureFixture() {

    /**
     * No password is stored for the number, so the page needs no further step.
     */
    @Test
    fun theVkButtonSignsANewCustomerIn() = signInWithVk { }

    /** VK says the account needs its password: the SDK's password sheet opens over the page, the right password goes on. */
    @Test
    fun anAccountWithAPasswordGoesThroughThePasswordSheet() {
        // With a password stored for this login, the backend asks for it, and the SDK opens its
        // password sheet.
        backend.store.passwords["79001234567"] = "right-password"
        signInWithVk { page ->
            waitFor { page.supportFragmentManager.findFragmentByTag("ASK_PASSWORD") != null }
            val sheet = page.supportFragmentManager.findFragmentByTag("ASK_PASSWORD") as AskPasswordBottomSheet
            // Types the stored password into the sheet and taps next, which continues the sign-in.
            sheet.requireView().findViewById<VkAuthPasswordView>(ViewIds.password_container).editText.setText("right-password")
            sheet.requireView().findViewById<android.view.View>(ViewIds.next).performClick()
        }
    }

    /**
     * Shared flow of both tests; onPage runs after the phone is submitted on the SDK's page and
     * before the wait for the main tab.
     */
    private fun signInWithVk(onPage: (VkClientAuthActivity) -> Unit) {
        // Kept so the finally block can restore the SDK's exchanger.
        val exchanger = VkClientAuthLibStart.exchanger
        // The bridges are set before initializeOnce.
        superappImage = DefaultSuperappUiBridge
        superappAnalytics = NoOpMyTrackerAnalytics
        VkClientAuthLibStart.initializeOnce()
        // the kit's VK API as the app's start gives it (VK ID's page asks it for the silent token)
        startKitApi()
        val held = mutableListOf<Cookie>()
        val cookies = object : CookieJar {
            override fun loadForRequest(url: HttpUrl) = held
            // Keeps only the cookies of the latest response: each save clears the list first. The
            // same jar goes to Retrofit and to the interactor, so both send the same session
            // cookies.
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) { held.clear(); held.addAll(cookies) }
        }
        val urls = DaggerUrlsComponent.factory().create(context, ServerEnvironments).getUrlsConfig()
        // SilentAuthProvider gets a Retrofit built by the app's network module, with the cookie
        // jar above and the URLs of the server environments.
        SilentAuthProvider.setup(NetworkCoreModule().provideRetrofit(GsonFactory().createDefaultGson(), OkHttpClient.Builder().cookieJar(cookies), urls), true)
        // Each exchange of the SDK now goes to SilentAuthProvider with the user and the source,
        // and null in between.
        VkClientAuthLibStart.exchanger = { user, source -> SilentAuthProvider.a(user, null, source) }
        try {
            // Only isAuthEnabled answers true.
            val flags = answering<FeatureFlags> { name -> name == "isAuthEnabled" }
            val settings = answering<Settings2> { name -> if (name == "getCertificate") flags else error("$name is not read here") }
            // The config comes from the backend's stored "base" JSON, parsed with the app's Gson.
            // The VK button's presence follows from that config.
            val config = GsonFactory().createDefaultGson().fromJson(backend.store.config.get("base"), ConfigBase::class.java)
            val storage = OnboardingInfoStore(OnboardingResponseMapper())
            storage.applyData(onboardingPages(), false)
            val profile = ProfilePreferences(context)
            val interactor = signInInteractor(context, profile, mutableListOf(), cookies)
            val tabs = mutableListOf<TabsType>()
            val viewModels = OnboardingPhoneViewModel.Factory { authType ->
                OnboardingPhoneViewModel(
                    DefaultsHolder(), answering { error("no logout here") }, interactor, storage,
                    java.lang.reflect.Proxy.newProxyInstance(TabsNavigator::class.java.classLoader, arrayOf(TabsNavigator::class.java)) { _, method, args ->
                        if (method.name == "selectTab") tabs += args[0] as TabsType
                        null
                    } as TabsNavigator,
                    answering { error("no service menu here") }, answering { error("no web page here") },
                    { config }, settings, object : Analytics { override fun trackEvent(event: AnalyticsTarget) = Unit },
                    answering<ColorResolver> { "" }, answering<OnboardingScreenResolver> { null },
                    answering<PushActivationRewardInteractor> { error("no reward here") }, authType,
                )
            }
            registerScreen(TertiaryContract::class.java, object : OnboardingPhoneNavigator {
                override fun navigateToPhone(fragment: OnboardingPhoneFragment) =
                    OnboardingPhoneFragmentInjector.injectViewModelFactory(fragment, viewModels)
            })
            val activity = Robolectric.buildActivity(OnboardingHost::class.java).setup().get()
            val fragment = OnboardingPhoneFragment.newInstance(null)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            shadowOf(Looper.getMainLooper()).idle()

            // The tap on the VK image starts the SDK's activity. nextStartedActivity takes that
            // intent, and the OAuth page is built from it.
            fragment.requireView().findViewById<android.view.View>(R.id.vkLoginImage).performClick()
            val started = shadowOf(context).nextStartedActivity
            val page = Robolectric.buildActivity(VkClientAuthActivity.OauthActivity::class.java, started).setup().get()
            // Enters the number in the SDK page's field and submits it with button1.
            page.findViewById<EditText>(android.R.id.edit).setText("79001234567")
            page.findViewById<android.view.View>(android.R.id.button1).performClick()
            onPage(page)
            var waits = 0
            // Waits at most about 20 seconds (2000 rounds of 10 ms) for a tab to be selected,
            // idling the main looper each round.
            while (tabs.isEmpty() && waits++ < 2000) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            // The fourth child next to button1 is read only so that its text, the intent and the
            // backend's customers appear in the assertion message if no tab was selected.
            val shown = ((page.findViewById<android.view.View>(android.R.id.button1).parent as android.view.ViewGroup).getChildAt(3) as android.widget.TextView).text
            assertEquals("$started $shown ${backend.store.customers}", listOf(TabsType.MAIN), tabs)
            // Exactly one customer is created, with the entered phone, and the profile stores its
            // id as the signed-in customer.
            val customer = backend.store.customers.values.single()
            assertEquals("79001234567", customer.get("phone").asString)
            assertEquals(customer.get("id").asString, profile.getCustomerId())
        } finally {
            // Restores the exchanger even when an assertion above fails.
            VkClientAuthLibStart.exchanger = exchanger
        }
    }
}
