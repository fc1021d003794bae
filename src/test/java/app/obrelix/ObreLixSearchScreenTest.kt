/*
 * Hosts the review search fragment in a bare CoreActivity subclass under Robolectric, with a
 * feature container built on the fake backend's signed-in Retrofit client. Each test seeds
 * customers in the backend store, installs the container in FeatureRegistry, adds the fragment,
 * types into the search field and waits until the results view is shown with text. One case checks
 * that lowercase text lists names holding it in any case, one that a trailing space still finds
 * the name, and one that the search action lists the people found on the pager's tab.
 */
package app.obrelix

import host.waitFor
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.base.contract.BaseFeatureContract
import app.di.registry.FeatureRegistry
import app.drawable.ResourceIds
import app.drawable.SearchUiModelFactory
import app.navigation12.PrivoFenLauncher
import app.profile.navigation.UserProfileNavigator
import appinfo.Settings2
import appinfo.SettingsProvider
import backend.signedIn
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchFragment
import ru.meltenex.sunlight.ui.base.CoreActivity
import host.holder
import host.unused
import host.navigation
import backend.FeatureFixture
import host.features
import host.services
import host.analytics
import host.launchers

/**
 * The review search screen, with the component that the feature factory builds for it: the typed text
 * goes to the server, and the people whose names hold it are listed as suggestions; a search lists them on their tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObreLixSearchScreenTest : FeatureFixture() {
    /**
     * Minimal host: a Material theme is set before super.onCreate so views that need it can
     * inflate, and onFinishing does nothing.
     */
    class HostActivity : CoreActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun onFinishing() = Unit
    }

    /**
     * The services add a SettingsProvider and the PrivoFenLauncher and UserProfileNavigator
     * launchers to navigation and analytics; the screen's component provider is registered under
     * BaseFeatureContract.
     */
    private fun container(client: Retrofit) = features(services(context, client, navigation(), analytics(),
        SettingsProvider::class.java to holder(object : SettingsProvider {
            override val settings = unused<Settings2>()
        }),
        launchers(
            PrivoFenLauncher::class.java to unused<PrivoFenLauncher>(),
            UserProfileNavigator::class.java to unused<UserProfileNavigator>(),
        ),
    )) {
        mapOf(BaseFeatureContract::class.java to ObreLixSearchComponentProvider(it))
    }

    @Test
    fun typedTextListsThePeopleWhoseNamesHoldIt() {
        // Three customers with ids 10, 11 and 12; only Anna and Joanna hold "anna" when case is
        // ignored.
        listOf("Anna", "Boris", "Joanna").forEachIndexed { index, name ->
            backend.store.customers["${index + 10}"] = JsonObject().apply { addProperty("first_name", name) }
        }
        // The client comes from signing in on the fake backend with this phone number, so the
        // search requests run as that user.
        FeatureRegistry.setFeatureContainer(container(backend.signedIn(context, "+70000000002")))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ObreLixSearchFragment.newInstance("1", SearchUiModelFactory.createSearchUiModel(), null)
        // commitNow adds the fragment at once, and idling the main looper lets its setup run
        // before any text is typed.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        // Only the text changes here and no editor action is sent, so the results come from the
        // suggestion list.
        fragment.requireView().findViewById<EditText>(ResourceIds.edit_text_search).setText("anna")
        val list = fragment.requireView().findViewById<ViewGroup>(ResourceIds.recycler_view_search_result)
        // Waits until the list is shown and holds text, moving the clock between checks for any
        // delayed request.
        waitFor(advanceClock = true) { list.isShown && texts(list).isNotEmpty() }

        // Sorted because the order of suggestions is not part of the check; Boris must be absent.
        assertEquals(listOf("Anna", "Joanna"), texts(list).sorted())
    }

    @Test
    fun aTypedTextLongerThanTheNameFoundStillListsIt() {
        backend.store.customers["10"] = JsonObject().apply { addProperty("first_name", "Anna") }
        FeatureRegistry.setFeatureContainer(container(backend.signedIn(context, "+70000000002")))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ObreLixSearchFragment.newInstance("1", SearchUiModelFactory.createSearchUiModel(), null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        // five letters typed, the server finds the four-letter "Anna"
        fragment.requireView().findViewById<EditText>(ResourceIds.edit_text_search).setText("anna ")
        val list = fragment.requireView().findViewById<ViewGroup>(ResourceIds.recycler_view_search_result)
        waitFor(advanceClock = true) { list.isShown && texts(list).isNotEmpty() }

        // Exactly one text, so the extra space neither hid Anna nor added rows.
        assertEquals(listOf("Anna"), texts(list))
    }

    @Test
    fun aSearchListsThePeopleFoundOnTheirTab() {
        listOf("Anna", "Boris", "Joanna").forEachIndexed { index, name ->
            backend.store.customers["${index + 10}"] = JsonObject().apply { addProperty("id", "${index + 10}"); addProperty("first_name", name) }
        }
        FeatureRegistry.setFeatureContainer(container(backend.signedIn(context, "+70000000002")))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ObreLixSearchFragment.newInstance("1", SearchUiModelFactory.createSearchUiModel(), null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val field = fragment.requireView().findViewById<EditText>(ResourceIds.edit_text_search)
        field.setText("anna")
        // IME_ACTION_SEARCH submits the query, which moves the results to the pager instead of the
        // suggestion list.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val pager = fragment.requireView().findViewById<ViewGroup>(ResourceIds.view_pager)
        // startsWith lets the wait accept a row that adds more text after the name.
        waitFor(advanceClock = true) { pager.isShown && texts(pager).any { it.startsWith("Joanna") } }

        // Pager rows can hold other texts, so only exact customer names are kept before comparing;
        // Boris must still be missing.
        assertEquals(listOf("Anna", "Joanna"), texts(pager).filter { it == "Anna" || it == "Boris" || it == "Joanna" }.sorted())
    }

    /**
     * Collects the non-blank text of every TextView under a view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
