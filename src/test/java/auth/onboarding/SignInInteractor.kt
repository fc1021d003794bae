/*
 * Builds the sign-in interactor that the phone and code screens use, wired as the app wires it,
 * for tests that sign in over the network. A Retrofit client built on the app's URL config reaches
 * the backend that ServerEnvironments names, and it carries either the caller's cookie jar or a
 * local one. Collaborators the sign-in does not exercise are replaced by objects that do nothing
 * or return fixed values. Settings2 is a dynamic proxy that answers only the two reads made here.
 * Every analytics event is appended to the caller's list, so the test can inspect what was
 * tracked.
 */
package auth.onboarding

import android.app.Application
import app.analytics.CustomerInfo
import app.analytics3.SnowplowWrapper
import app.analytics5.AnalyticsTarget
import app.cookies.remoteconfig.RemoteConfigSyncer
import app.network.json.GsonFactory
import app.request.signing.RequestSigner
import app.sydalor.PushPreferences
import app.urls.di.DaggerUrlsComponent
import appinfo.AppInfo
import appinfo.Settings2
import com.google.firebase.FirebaseApp
import app.remoteconfig.ConfigValue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import dispatchers.DispatchersProvider
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import network.api.AuthApi
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import ru.meltenex.analytic.AnalyticConfig
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.abtest.data.AbTestsApi
import ru.meltenex.sunlight.abtest.data.AbTestsCache
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStoreImpl
import ru.meltenex.sunlight.abtest.data.AbTestsRepositoryImpl
import ru.meltenex.sunlight.abtest.domain.SigmaInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.OnboardingRepositoryFactory
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.AuthorizeInteractor
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.AuthorizeInteractorFactory
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor
import ru.meltenex.sunlight.network.di.NetworkCoreModule
import ru.meltenex.sunlight.prefs.ProfilePreferences
import server.ServerEnvironments
import host.plainConverter

/** The sign-in interactor of the phone and code screens, wired as the app wires it, against the backend that ServerEnvironments names. */
internal fun signInInteractor(
    context: Application,
    profile: ProfilePreferences,
    events: MutableList<AnalyticsTarget>,
    cookies: CookieJar? = null,
): AuthorizeInteractor = run {
    // Both jar methods share this list, and each save replaces its contents, so a request carries
    // only the cookies the jar was last handed.
    val held = mutableListOf<Cookie>()
    val jar = object : CookieJar {
        // The list itself is returned, not a copy, and the URL is ignored, so every host receives
        // the same cookies.
        override fun loadForRequest(url: HttpUrl) = held
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            held.clear()
            held.addAll(cookies)
        }
    }
    // The URLs resolve through ServerEnvironments, so a test that sets
    // ServerEnvironments.URL_SETTING first sends these calls to its own backend.
    val urls = DaggerUrlsComponent.factory().create(context, ServerEnvironments).getUrlsConfig()
    // A jar passed by the caller takes precedence, which lets several interactors share one
    // session; otherwise the local jar is used.
    val retrofit = NetworkCoreModule().provideCoroutinesRetrofit(GsonFactory().createDefaultGson(), OkHttpClient.Builder().cookieJar(cookies ?: jar), urls)
    val converter = plainConverter()
    // Main maps to Unconfined, so work dispatched to main runs at once on the calling thread, up
    // to its first suspension, without an Android main looper.
    val dispatchers = object : DispatchersProvider {
        override fun getIo() = Dispatchers.IO
        override fun getMain() = Dispatchers.Unconfined
        override fun getDefault() = Dispatchers.Default
    }
    val datingApp = object : AppInfo {
        override val isVersionEnabled = true
        override val isDating = true
        override val isDeeplinkEnabled = false
    }
    // Only getAppInfo and getDeviceId are answered. Any other Settings2 call throws an
    // IllegalStateException naming the method, so a new read fails loudly instead of returning a
    // silent default.
    val settings = Proxy.newProxyInstance(Settings2::class.java.classLoader, arrayOf(Settings2::class.java)) { _, method, _ ->
        when (method.name) {
            "getAppInfo" -> datingApp
            "getDeviceId" -> "device-1"
            else -> error("${method.name} is not read here")
        }
    } as Settings2
    // FirebaseApp.initializeApp throws if the default app already exists, so this guard lets the
    // builder run more than once in the same process.
    if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    val sigma = object : SigmaInteractor {
        override fun init() = Unit
        override fun setCustomerId(customerId: String) = Unit
        override fun refresh() = Unit
        // An empty JSON object means no A/B variants.
        override fun getVariants(): String = "{}"
    }
    // createTempFile reserves a unique name and delete removes the file, so exists2 reports false
    // until the persistence store writes its first snapshot.
    val abTestsFile = File.createTempFile("ab-tests", ".json").apply { delete() }
    // Settings is given to the A/B tests repository, the analytics config and the factory, and all
    // three read the same proxy.
    AuthorizeInteractorFactory.createInstance(
        OnboardingRepositoryFactory.createInstance(retrofit.create(AuthApi::class.java), converter),
        AbTestsRepositoryImpl(retrofit.create(AbTestsApi::class.java), converter, settings),
        AbTestsPersistenceStoreImpl(dispatchers, Gson(), object : AbTestsCache {
            override fun exists2() = abTestsFile.exists()
            override fun delete() { abTestsFile.delete() }
            override fun getFile() = abTestsFile
        }),
        AnalyticConfig(context, CustomerInfo(), object : AppsflyerInitInteractor { override fun init() = Unit },
            settings, profile, SnowplowWrapper(false), sigma),
        object : Analytics { override fun trackEvent(event: AnalyticsTarget) { events += event } },
        dispatchers,
        object : RemoteConfigSyncer {
            override fun syncRemoteConfig(config: FirebaseRemoteConfig) = Unit
            override fun applyRemoteConfigValues(values: Map<String, ConfigValue>) = Unit
        },
        PushPreferences(context),
        profile,
        object : RequestSigner {
            // The signatures are the local time with a fixed prefix, so requests made in a test
            // carry predictable values.
            override fun signWithCampaign(localTime: String) = "campaign-$localTime"
            override fun signWithSecondCampaign(localTime: String) = "second-$localTime"
        },
        settings,
    )
}
