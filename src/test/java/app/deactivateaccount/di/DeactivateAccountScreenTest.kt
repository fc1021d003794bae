/*
 * Drives the account deletion screen under Robolectric against the in-process backend of the
 * fixture. container wires the feature's dependencies and records, in two flags, the logout action
 * and the splash refresh that the flow fires at its end. Each test signs in, installs the
 * container in FeatureRegistry, builds the activity, and then polls with waitFor for each UI or
 * store change before asserting, because requests complete asynchronously. toTheCodeScreen bundles
 * the steps up to the code screen for the last two tests.
 */
package app.deactivateaccount.di

import host.waitFor
import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import actions.ActionListener
import app.datahandling.DataHandler
import app.datahandling.HandlerProvider
import app.result.Result2
import kotlinx.coroutines.runBlocking
import network.api.AuthApi
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.feature.manager.FeatureContainerImpl
import navigation2.NavigationBlockListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountContainerActivity
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView
import ui.base.ScreenView
import host.holder
import host.unused
import host.navigation
import backend.FeatureFixture
import host.features
import host.services
import host.analytics
import host.shownColour

/**
 * Deleting one's account, with the component that the feature factory builds: the agreement that the
 * server holds, its checkbox and confirmation, the code that the server sends, and the code typed in,
 * after which the customer is gone, the app logs out and the splash starts over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeactivateAccountScreenTest : FeatureFixture() {
    /**
     * Set by the ActionListener that ConfigProvider2 gives; it is read after the final dialog to
     * show that the flow logged out.
     */
    private var loggedOut = false
    /**
     * Set when the NavigationBlockListener registered as a launcher is refreshed.
     */
    private var splashRefreshed = false

    /**
     * Builds the container over the given signed-in Retrofit client, so the feature's requests
     * reach the backend as that customer.
     */
    private fun container(client: Retrofit): FeatureContainerImpl {
        val splash = object : NavigationBlockListener {
            override fun refresh() {
                splashRefreshed = true
            }
        }
        return features(services(context, client, navigation(), analytics(),
            ConfigProvider2::class.java to holder(object : ConfigProvider2 {
                override val config = object : ActionListener {
                    override fun perform() {
                        loggedOut = true
                    }
                }
            }),
            PreferencesProvider::class.java to holder(object : PreferencesProvider by unused<PreferencesProvider>() {
                override fun profilePreferences() = ProfilePreferences(context)
            }),
            HandlerProvider::class.java to holder(object : HandlerProvider {
                override val handler = unused<DataHandler>()
            }),
        ), FeatureContainerImpl(featureLauncher = mutableMapOf(NavigationBlockListener::class.java to splash))) {
            // Only ScreenView is mapped, so the activity's screen is built by the deletion
            // component builder.
            mapOf(ScreenView::class.java to DeactivateAccountComponentBuilder(it))
        }
    }

    @Test
    fun theAcceptedAgreementAndTheSentCodeDeleteTheAccount() {
        FeatureRegistry.setFeatureContainer(container(signedIn("+70000000002")))
        // single() also fails unless exactly one customer exists after the one sign-in.
        val me = backend.store.customers.keys.single()
        val activity = Robolectric.buildActivity(DeactivateAccountContainerActivity::class.java).setup().get()
        // Looks views up by resource name; getIdentifier gives 0 for an unknown name, and
        // findViewById then finds nothing.
        fun <V : View> view(id: String): V =
            activity.findViewById(activity.resources.getIdentifier(id, "id", activity.packageName))
        waitFor { view<TextView>("text_view_header").text.isNotEmpty() }
        assertEquals("Delete the account", view<TextView>("text_view_header").text.toString())

        // Without the tick the button only shows the checkbox's error.
        view<DatingButtonView>("button_deactivate").let { it.onClick(it) }
        waitFor { view<TextView>("text_view_checkbox_error").visibility == View.VISIBLE }
        assertEquals("Tick the box to go on", view<TextView>("text_view_checkbox_error").text.toString())
        // No code has been requested while the box is unticked.
        assertTrue(backend.store.deactivationCodes.isEmpty())

        // The tick shows: the box looks otherwise once ticked.
        val box = view<ImageView>("image_view_checked")
        // The colour before ticking is compared afterwards, so a selection that changes nothing on
        // screen fails.
        val unticked = shownColour(box)
        view<View>("layout_agreement_checkbox").performClick()
        waitFor { box.isSelected }
        assertTrue(box.isSelected)
        assertNotEquals("the box looks the same ticked and not", unticked, shownColour(box))
        view<DatingButtonView>("button_deactivate").let { it.onClick(it) }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both conditions are awaited because the stored code and the code screen's first field
        // can appear in either order.
        waitFor { backend.store.deactivationCodes.containsKey(me) && activity.findViewById<View>(activity.resources.getIdentifier("confirmCode1EditText", "id", activity.packageName)) != null }

        // The timer's title: the time left stands in a view of its own.
        waitFor { view<TextView>("newCodeText").text.isNotEmpty() }
        assertEquals("Code time left", view<TextView>("newCodeText").text.toString())

        // Each digit goes to its own field: the first to confirmCode1EditText, the second to
        // confirmCode2EditText, and so on.
        val code = backend.store.deactivationCodes.getValue(me).code
        code.forEachIndexed { i, digit -> view<EditText>("confirmCode${i + 1}EditText").setText(digit.toString()) }
        // The wait covers both the customer's removal and the result dialog that follows it.
        waitFor { !backend.store.customers.containsKey(me) && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(backend.store.customers.containsKey(me))

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work queued by the positive button, so the logout and the splash refresh have
        // happened before the flags are read.
        ShadowLooper.idleMainLooper()
        assertTrue(loggedOut)
        assertTrue(splashRefreshed)
    }

    @Test
    fun theNextNewCustomerAfterADeletionLeavesAnothersAccountTheirs() {
        FeatureRegistry.setFeatureContainer(container(signedIn("+70000000002")))
        // A second customer signs in, so deleting the first must leave exactly one customer; other
        // is that customer's client.
        val other = signedIn("+70000000003")
        val view = toTheCodeScreen()
        waitFor { view("confirmCode1EditText") != null && backend.store.deactivationCodes.isNotEmpty() }
        // values.single() holds because only the first customer went through the deletion flow.
        backend.store.deactivationCodes.values.single().code.forEachIndexed { i, digit -> (view("confirmCode${i + 1}EditText") as EditText).setText(digit.toString()) }
        waitFor { backend.store.customers.size == 1 }
        assertEquals(1, backend.store.customers.size)

        // A new customer signs in: the other customer's session still opens their own account.
        signedIn("+70000000004")
        // The other customer's client still gets its own phone back, so the sign-in after the
        // deletion did not take over that account.
        assertEquals("+70000000003", runBlocking { (other.create(AuthApi::class.java).getCustomerInfo() as Result2.Success).value.content!!.phone })
    }

    @Test
    fun backFromTheCodeScreenShowsTheAgreementAgain() {
        FeatureRegistry.setFeatureContainer(container(signedIn("+70000000002")))
        val view = toTheCodeScreen()
        waitFor { view("confirmCode1EditText") != null }

        // The code screen's back: the agreement as it was, not the spinner of the code's request.
        view("image_view_back")!!.performClick()
        waitFor { view("layout_content")?.visibility == View.VISIBLE }
        // After back, the spinner of the code request must be gone while the agreement shows.
        assertEquals("the agreement's spinner", View.GONE, view("layout_progress")!!.visibility)
        assertEquals(View.VISIBLE, view("layout_content")!!.visibility)
    }

    /** The deletion screen, its agreement accepted and its dialog confirmed: the code screen comes. Gives its views by id name. */
    private fun toTheCodeScreen(): (String) -> View? {
        val activity = Robolectric.buildActivity(DeactivateAccountContainerActivity::class.java).setup().get()
        fun view(id: String): View? = activity.findViewById(activity.resources.getIdentifier(id, "id", activity.packageName))
        // The checkbox is awaited because the agreement loads from the server before it is shown.
        waitFor { view("layout_agreement_checkbox")?.isShown == true }
        view("layout_agreement_checkbox")!!.performClick()
        waitFor { view("image_view_checked")!!.isSelected }
        (view("button_deactivate") as DatingButtonView).let { it.onClick(it) }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Returns the local lookup as a function, so callers keep reading this activity's views.
        return ::view
    }
}
