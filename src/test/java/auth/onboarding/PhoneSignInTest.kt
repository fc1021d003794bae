package auth.onboarding

import android.app.Application
import app.analytics.CustomerInfo
import app.analytics.events.AppsFlyerLoginEvent
import app.analytics.events.DatingRegistrationEvent
import app.analytics.events.DatingSuccessAuthorizationEvent
import app.analytics.events.RegistrationEvent
import app.analytics3.SnowplowWrapper
import app.analytics5.AnalyticsTarget
import app.cookies.remoteconfig.RemoteConfigSyncer
import app.network.json.GsonFactory
import app.request.signing.RequestSigner
import app.resources16.ColorResolver
import app.sydalor.PushPreferences
import app.urls.di.DaggerUrlsComponent
import appinfo.AppInfo
import appinfo.Settings2
import backend.BackendServer
import com.google.firebase.FirebaseApp
import app.remoteconfig.ConfigValue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import dispatchers.DispatchersProvider
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.api.AuthApi
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.analytic.AnalyticConfig
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.abtest.data.AbTestsApi
import ru.meltenex.sunlight.abtest.data.AbTestsCache
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStoreImpl
import ru.meltenex.sunlight.abtest.data.AbTestsRepositoryImpl
import ru.meltenex.sunlight.abtest.domain.SigmaInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.ConfirmationCodeSentBy
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.OnboardingRepositoryFactory
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.AuthorizeInteractorFactory
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.di.NetworkCoreModule
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfilePreferences
import server.ServerEnvironments

/** Sign-in by a code sent to a phone: the interactor of the phone and code screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneSignInTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer().start()

    init {
        System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    private val events = mutableListOf<AnalyticsTarget>()
    private val profile = ProfilePreferences(context)

    private fun interactor() = signInInteractor(context, profile, events)

    @Test
    fun theCodeSentToAPhoneSignsANewCustomerInAndAWrongOneDoesNot() = runBlocking {
        val interactor = interactor()
        val sent = interactor.authSendCodeByPhone("9001234567", null)
        assertEquals(Status.Success, sent.status)
        val meta = sent.data!!.checkMeta
        val pending = backend.store.pendingCodes.getValue(meta)
        assertEquals("79001234567", pending.login)

        val wrong = interactor.checkConfirmCode(if (pending.code == "0000") "1111" else "0000", meta, ConfirmationCodeSentBy.SMS)
        assertTrue(wrong.status is Status.Error)
        assertTrue(events.isEmpty())

        val signedIn = interactor.checkConfirmCode(pending.code, meta, ConfirmationCodeSentBy.SMS)
        assertEquals(Status.Success, signedIn.status)
        val customer = backend.store.customers.values.single()
        assertEquals(customer.get("id").asString, profile.getCustomerId())
        assertEquals(
            listOf(AppsFlyerLoginEvent::class, DatingSuccessAuthorizationEvent::class, RegistrationEvent::class, DatingRegistrationEvent::class),
            events.map { it::class },
        )
    }
}
