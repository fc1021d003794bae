/*
 * Runs the dating region select activity under Robolectric against the fake backend, with a
 * feature container whose services and analytics are test doubles. Each test installs that
 * container in FeatureRegistry before building the activity, then polls the view tree for city
 * rows by their visible text. The cases cover filtering by typed text and a tap that selects the
 * city on the server and finishes with a result, a query typed again after the field was
 * shortened, and a refused selection whose error dialog must not come back after the activity
 * stops and starts.
 */
package app.injection.dalviria

import host.waitFor
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.di.registry.FeatureRegistry
import app.feature.api.FeatureApi
import app.feature.manager.FeatureContainerImpl
import app.urls.di.DaggerUrlsComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import app.analytics5.AnalyticsTarget
import ru.meltenex.sunlight.dating_region_select_impl.presentation.view.DalviRiaSelectActivity
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeHolder
import server.ServerEnvironments
import host.holder
import host.navigation
import backend.FeatureFixture
import backend.appRetrofit
import backend.BackendServer
import host.features
import host.services
import host.analytics

/** The dating region select screen, with the component that the feature factory builds for it, against the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalviRiaSelectScreenTest : FeatureFixture() {
    /**
     * Analytics targets recorded by the analytics double, so a test can count what the screen
     * reported.
     */
    private val tracked = mutableListOf<AnalyticsTarget>()

    /**
     * Builds the URL config and a cookie component, gives the fake backend's Retrofit client those
     * cookies, and registers the screen's component provider under FeatureApi on top of these
     * services.
     */
    private fun container(): FeatureContainerImpl {
        val urls = DaggerUrlsComponent.factory().create(context, ServerEnvironments).getUrlsConfig()
        val cookies = CookieFacadeHolder(context, urls).buildComponent("test")
        val client = backend.appRetrofit(context, cookies.provideCookieFacade())
        return features(services(context, client, navigation(), analytics(tracked), CookieFacadeApi::class.java to holder(cookies))) {
            mapOf(FeatureApi::class.java to DalviRiaSelectComponentProvider(it))
        }
    }

    /**
     * Collects every TextView under a view, depth first; EditText is a TextView subclass, so the
     * search field is found this way too.
     */
    private fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Finds a row by its label: the first shown TextView with exactly that text, returning its
     * parent; a hidden or absent label gives null.
     */
    private fun View.rowNamed(name: String): View? = texts().firstOrNull { it.text == name && it.isShown }?.parent as? View

    @Test
    fun searchingAndTappingACitySelectsItOnTheServerAndHandsItBack() {
        // Installed before the activity is built, so the screen is created with these test
        // services.
        FeatureRegistry.setFeatureContainer(container())
        val controller = Robolectric.buildActivity(DalviRiaSelectActivity::class.java).setup()
        val screen = controller.get().window.decorView

        // advanceClock moves the looper clock between checks so delayed work can run; the
        // unfiltered list holds both Kazan and Saint Petersburg.
        waitFor(advanceClock = true) { screen.rowNamed("Kazan") != null }
        assertTrue(screen.rowNamed("Saint Petersburg") != null)

        // single() fails the test unless the screen has exactly one EditText.
        screen.texts().filterIsInstance<EditText>().single().setText("Kaz")
        // A region name showing means the filtered results arrived; Saint Petersburg missing then
        // shows the earlier list was replaced.
        waitFor(advanceClock = true) { screen.rowNamed("Republic of Tatarstan") != null }
        assertEquals(null, screen.rowNamed("Saint Petersburg"))
        screen.rowNamed("Kazan")!!.performClick()
        // Waiting for isFinishing makes sure the selection round trip has ended and the result is
        // set before it is read.
        waitFor(advanceClock = true) { controller.get().isFinishing }

        val result = shadowOf(controller.get())
        // Checks the result code and city name handed back, the city id "3" recorded in the
        // backend store, and that exactly one analytics target was tracked.
        assertEquals(100, result.resultCode)
        assertEquals("Kazan", result.resultIntent.getStringExtra("arg_city_name"))
        assertEquals("3", backend.store.cityOf[""])
        assertEquals(1, tracked.size)
    }

    @Test
    fun aSearchTypedAgainAfterTheFieldWasShortenedShowsItsCitiesAgain() {
        FeatureRegistry.setFeatureContainer(container())
        val controller = Robolectric.buildActivity(DalviRiaSelectActivity::class.java).setup()
        val screen = controller.get().window.decorView
        waitFor(advanceClock = true) { screen.rowNamed("Saint Petersburg") != null }
        val field = screen.texts().filterIsInstance<EditText>().single()

        field.setText("Kaz")
        waitFor(advanceClock = true) { screen.rowNamed("Saint Petersburg") == null }
        // Shortening to "K" must bring the full list back before the same "Kaz" is typed again.
        field.setText("K")
        waitFor(advanceClock = true) { screen.rowNamed("Saint Petersburg") != null }
        field.setText("Kaz")
        // The repeated query has to filter again rather than be passed over as already seen.
        waitFor(advanceClock = true) { screen.rowNamed("Saint Petersburg") == null }

        assertEquals("the search for Kaz again", null, screen.rowNamed("Saint Petersburg"))
        assertTrue(screen.rowNamed("Kazan") != null)
    }

    @Test
    fun aRefusedChoicesErrorDoesNotShowAgainWhenTheAppComesBack() {
        // The first POST to the select endpoint is refused with a 500, so tapping a city ends in
        // one error dialog.
        backend.routeFirst("POST", "v3/cities/select/") { throw BackendServer.Refused(500, "down") }
        FeatureRegistry.setFeatureContainer(container())
        val controller = Robolectric.buildActivity(DalviRiaSelectActivity::class.java).setup()
        val screen = controller.get().window.decorView
        waitFor(advanceClock = true) { screen.rowNamed("Kazan") != null }
        screen.rowNamed("Kazan")!!.performClick()
        waitFor(advanceClock = true) { ShadowDialog.getShownDialogs().isNotEmpty() }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        ShadowDialog.getLatestDialog().dismiss()

        // Stopping and restarting the activity plays leaving to the home screen and returning; an
        // error shown again would open a second dialog.
        controller.pause().stop() // Home, and back
        controller.restart().start().resume()
        // Gives a repeated dialog 25 polls to appear; in a passing run the condition stays false
        // and the assert below confirms the count is still one.
        waitFor(times = 25, advanceClock = true) { ShadowDialog.getShownDialogs().size > 1 }

        assertEquals("error dialogs shown", 1, ShadowDialog.getShownDialogs().size)
    }
}
