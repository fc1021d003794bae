/*
 * Opens the service menu the way the app does and reads its views. `openMenu` puts real component
 * builders and hand-written stubs into a container and installs it in FeatureRegistry. It then
 * attaches a navigator on a host activity to the shared `navigation`, runs the launcher, takes the
 * activity intent it produced, detaches the navigator and starts the menu from that intent. One
 * test reads the listed rows and clicks the name search, which must hand `true` to the router's
 * result listener and finish the menu. The other shares the logs and follows the URI through the
 * app's file provider. `stop` resets the registry after each test.
 */
package ru.galrenix.appdating.servicemenu

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.CustomerInfo
import app.analytics3.SnowplowWrapper
import app.analytics4.AnalyticsProvider
import app.cookies.CookieDependencies
import app.di.registry.FeatureRegistry
import app.di10.PreferencesComponentBuilder
import app.di10.PreferencesProvider
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.ui.screens.ContentHost
import app.url.AppUrlsConfig
import app.urls.di.UrlsComponentBuilder
import appinfo.Settings2
import appinfo.SettingsProvider
import com.google.firebase.FirebaseApp
import component.CoreComponent
import favorites.FavoritesNavigator
import host.HostActivity
import host.answering
import host.holder
import host.navigation
import host.unused
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galrenix.appdating.R
import ru.galrenix.appdating.servicemenu.di.DatingServiceMenuApi
import ru.galrenix.appdating.servicemenu.di.DatingServiceMenuComponentBuilder
import ru.galrenix.appdating.servicemenu.presentation.ui.DatingServiceMenuActivity
import ru.galrenix.appdating.utils.DatingFileProvider
import ru.meltenex.analytic.AnalyticConfig
import ru.meltenex.sunlight.abtest.domain.SigmaInteractor
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeHolder
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import host.features

/**
 * The service menu, opened by its launcher (the closeable screen that the profile tab and the phone
 * onboarding call) and built through its component: it lists the build's ids, and its user search
 * closes it with a result for the screen below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatingServiceMenuScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)

    /**
     * Builds an AnalyticConfig whose collaborators do nothing, for the `events` of the
     * AnalyticsProvider stub.
     */
    private fun analyticConfig(): AnalyticConfig {
        // Initializing a default FirebaseApp that already exists throws, so it is only done when
        // none is registered.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val sigma = object : SigmaInteractor {
            override fun init() = Unit
            override fun setCustomerId(customerId: String) = Unit
            override fun refresh() = Unit
            // No A/B variants: an empty JSON object.
            override fun getVariants(): String = "{}"
        }
        return AnalyticConfig(context, CustomerInfo(), object : AppsflyerInitInteractor { override fun init() = Unit },
            unused<Settings2>(), ProfilePreferences(context), SnowplowWrapper(false), sigma)
    }

    /**
     * A fresh instance per test. `openMenu` and the test's result listener must use this same
     * router for the result to arrive.
     */
    private val navigation = navigation()

    /** Opens the menu as the app does: its launcher starts the activity, which its component builds. */
    private fun openMenu(): DatingServiceMenuActivity {
        // Loopback URLs on three ports. Here they only feed the cookie component below.
        val urls = UrlsComponentBuilder(context, object : AppUrlsConfig {
            override val primaryUrl = "http://localhost:8081/"
            override val fallbackUrl = "http://localhost:8082/"
            override val secondaryUrl = "http://localhost:8083/"
        }).buildComponent("test").getUrlsConfig()
        // `core` and `preferences` are each registered directly and also passed into the
        // `component.CoreComponentBuilder`.
        val core = CoreComponentBuilder(context).buildComponent("app")
        val preferences = PreferencesComponentBuilder(context).buildComponent("app")
        val events = analyticConfig()
        // Answers by member name: `getScheme` gives "1.2.3", which shows under "Build Version ";
        // `getDeviceId` gives "456"; any other name yields null.
        val settings = answering<Settings2> { mapOf("getScheme" to "1.2.3", "getDeviceId" to "456")[it] }
        // The lambda registers the menu's component builder, built on this same container, so the
        // menu reads its dependencies from the entries above.
        val container = features(mapOf(
            CoreDependencies::class.java to holder(core),
            CoreNavigationApi::class.java to holder(navigation),
            PreferencesProvider::class.java to holder(preferences),
            CoreComponent::class.java to holder(component.CoreComponentBuilder(core, preferences).buildComponent("app")),
            CookieFacadeApi::class.java to holder(CookieFacadeHolder(context, urls).buildComponent("test")),
            CookieDependencies::class.java to holder(object : CookieDependencies {
                override fun getSession() = object : SessionInfoProvider {
                    // The session reports an authorized user.
                    override fun isAuthorized() = true
                }
            }),
            SettingsProvider::class.java to holder(object : SettingsProvider {
                override val settings = settings
            }),
            AnalyticsProvider::class.java to holder(object : AnalyticsProvider by unused<AnalyticsProvider>() {
                override val events = events
            }),
        )) { container ->
            mapOf(DatingServiceMenuApi::class.java to DatingServiceMenuComponentBuilder(container))
        }
        // Stays installed until `stop` resets it.
        FeatureRegistry.setFeatureContainer(container)

        // `setup()` takes the host through create, start and resume so it can start activities.
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // While this navigator is attached, router commands act on the host activity.
        navigation.getNavigatorHolder().setNavigator(ContentHost(host, -1))
        // Runs the launcher; idling the main looper lets the navigator carry it out. The host's
        // next started activity must be the menu.
        FavoritesNavigator(navigation.getRouter()).close()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(DatingServiceMenuActivity::class.java.name, intent.component?.className)
        // Detaches the host, then starts the menu directly from the captured intent, so it keeps
        // whatever extras the launcher put in.
        navigation.getNavigatorHolder().removeNavigator()

        val menu = Robolectric.buildActivity(DatingServiceMenuActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return menu
    }

    @Test
    fun theLauncherOpensTheMenuWhoseUserSearchClosesItWithAResult() {
        val menu = openMenu()
        val results = mutableListOf<Any>()
        // Registered before the click under the key the menu answers with; each result is
        // appended.
        navigation.getRouter().setResultListener("SERVICE_MENU_RESULT") { results += it }
        // One row per direct child of the container, in display order.
        val rows = menu.findViewById<LinearLayout>(R.id.services_container).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
        }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        // Maps each row's name to its sub-name; if two rows share a name, the last one wins.
        val shown = rows.associate { it.text(R.id.item_name) to it.text(R.id.item_sub_name) }
        // The key keeps its trailing space, exactly as the row shows it.
        assertEquals("1.2.3", shown["Build Version "])
        assertEquals(context.packageName, shown["Bundle Id"])

        // The click goes to the row's clickable area, not to the row itself. `single` fails unless
        // exactly one row has this label.
        rows.single { it.text(R.id.item_name) == "Поиск по имени" }.findViewById<View>(R.id.ic_clickable_area).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one result, `true`, and the menu closes itself afterwards.
        assertEquals(listOf<Any>(true), results)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun sharedLogsGoOutThroughTheAppsFileProvider() {
        val menu = openMenu()

        menu.findViewById<View>(R.id.share_logs_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The share button starts a chooser; the actual share intent is nested in its
        // EXTRA_INTENT.
        val chooser = shadowOf(menu).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val logs = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("ru.galrenix.appdating.provider", logs.authority)
        // The authority must resolve to the app's own DatingFileProvider entry in the manifest.
        assertEquals(DatingFileProvider::class.java.name, context.packageManager.resolveContentProvider(logs.authority!!, 0)!!.name)
        // The provider answers OpenableColumns queries with one row describing the file.
        context.contentResolver.query(logs, null, null, null, null)!!.use { file ->
            file.moveToFirst()
            assertEquals("logs.txt", file.getString(file.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            // The reported size must equal the length of the log file in the cache directory.
            assertEquals(File(context.cacheDir, "Glowmark/Logs/logs.txt").length(), file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
        // the file holds the menu's lines
        assertTrue("Bundle Id\n${context.packageName}" in context.contentResolver.openInputStream(logs)!!.reader().use { it.readText() })
    }
}
