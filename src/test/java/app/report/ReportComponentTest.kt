/*
 * Drives the report sheet through the component that a ReportComponentBuilder builds over a
 * signed-in client, registered in FeatureRegistry under DatingFeatureApi. ReportDialogLauncher
 * shows a user report in a Material-themed activity. The sheet sends what is typed, cut to its
 * counter's limit, and answers the host through a fragment result saying whether the report was
 * sent. Another test injects the component into a bare fragment and calls its view model directly.
 * The last routes the report request to a refusal and checks how the error dialog behaves when the
 * user leaves the app and comes back.
 */
package app.report

import host.waitFor
import host.assertReadable
import backend.customerId
import backend.signedIn
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.di.registry.FeatureRegistry
import feature.api.DatingFeatureApi
import org.robolectric.Robolectric
import report2.ReportDialogLauncher
import ru.meltenex.sunlight.report_impl.R
import app.navigation2.CoreNavigationApi
import backend.BackendServer
import backend.BackendStore
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.report_impl.data.model.ReportType
import ru.meltenex.sunlight.report_impl.presentation.ui.ReportBottomSheetFragment
import backend.FeatureFixture
import host.features
import host.services
import host.unused

/** The report screen, with the component that the feature factory builds for it: the report goes to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportComponentTest : FeatureFixture() {
    // The report screen does not navigate.
    private fun containerOf(client: Retrofit) = features(services(context, client, unused<CoreNavigationApi>())) {
        // The container's only feature is DatingFeatureApi, built by ReportComponentBuilder over
        // the container.
        mapOf(DatingFeatureApi::class.java to ReportComponentBuilder(it))
    }

    @Test
    fun aReportTypedOnTheReportScreenReachesTheServerUpToItsLimitAndClosesIt() {
        val anna = backend.signedIn(context, "+70000000001")
        val borisId = backend.signedIn(context, "+70000000002").customerId()
        FeatureRegistry.setFeatureContainer(containerOf(anna))
        // an activity in the main screen's theme, which shows the report sheet
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        // Stays null until the sheet posts its result under FRAGMENT_REQUEST_KEY; waitFor below
        // polls it, and the flag then tells whether the report was sent.
        var sent: Boolean? = null
        activity.supportFragmentManager.setFragmentResultListener(ReportBottomSheetFragment.FRAGMENT_REQUEST_KEY, activity) { _, result ->
            sent = result.getBoolean(ReportBottomSheetFragment.IS_REPORT_SENT_ARG)
        }

        // The sheet reports on boris's id and is added under the tag ReportUserBottomSheetDialog,
        // which the lookup below needs.
        ReportDialogLauncher().showUserDialog(activity.supportFragmentManager, borisId)
        ShadowLooper.idleMainLooper()
        val screen = activity.supportFragmentManager.findFragmentByTag("ReportUserBottomSheetDialog")!!.requireView()
        // a text longer than the 100 letters that the sheet counts to
        val text = "spam ".repeat(30)
        // "spam " repeated 30 times is 150 letters. The counter shows 100/100, so the field keeps
        // only the first 100, and the stored text is text.take(100).
        screen.findViewById<EditText>(R.id.editTextReport).setText(text)
        assertEquals("100/100", screen.findViewById<TextView>(R.id.counter).text.toString())
        // the sheet's send reads on its fill (the sheet's theme gives a filled button its colour)
        assertReadable(screen.findViewById(R.id.submitButton))
        screen.findViewById<View>(R.id.submitButton).performClick()
        // The result arrives only after the request completes, so the test waits for it instead of
        // reading it right after the click.
        waitFor { sent != null }

        assertEquals(true, sent)
        // The store holds exactly one report: anna as reporter, type "user", boris as target, and
        // the cut text.
        assertEquals(listOf(BackendStore.Report(anna.customerId(), "user", borisId, text.take(100))), backend.store.reports)
    }

    @Test
    fun aReportOfAClipThatDoesNotExistEndsInAnError() {
        val anna = backend.signedIn(context, "+70000000001")
        // getComponent's result is cast to ReportComponentView to reach inject. No activity is
        // built, so the fragment only holds the injected view model provider.
        val api = ReportComponentBuilder(containerOf(anna)).getComponent("report") as ReportComponentView
        val viewModel = ReportBottomSheetFragment().also(api::inject).viewModelProvider.get()

        viewModel.sendReport("no-such-clip", "spam", ReportType.CLIP)
        // Null and Loading both count as still in progress; the wait ends on any other status.
        waitFor { viewModel.statusFlow.value.let { it != null && it != Status.Loading } }

        assertEquals(true, viewModel.statusFlow.value is Status.Error)
        // A clip id the backend does not know yields an Error status and leaves the report store
        // empty.
        assertEquals(emptyList<Any>(), backend.store.reports)
    }

    @Test
    fun aRefusedReportShowsItsErrorOnceAndNotAgainOnEachReturnToTheApp() {
        val anna = backend.signedIn(context, "+70000000001")
        val borisId = backend.signedIn(context, "+70000000002").customerId()
        // The POST to the user report path is answered with a 500 refusal carrying "down", ahead
        // of the normal handler.
        backend.routeFirst("POST", "v7/complaints/report/user/") { throw BackendServer.Refused(500, "down") }
        FeatureRegistry.setFeatureContainer(containerOf(anna))
        val phone = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup()
        // Collects the message texts of the AlertDialogs now showing; dismissed dialogs drop out
        // through isShowing.
        fun errors() = ShadowDialog.getShownDialogs().filter { it.isShowing && it is AlertDialog }
            .map { it.findViewById<TextView>(android.R.id.message).text.toString() }
        ReportDialogLauncher().showUserDialog(phone.get().supportFragmentManager, borisId)
        ShadowLooper.idleMainLooper()
        val send = phone.get().supportFragmentManager.findFragmentByTag("ReportUserBottomSheetDialog")!!.requireView()
            .findViewById<View>(R.id.submitButton)
        send.performClick()
        waitFor { errors().isNotEmpty() }
        // The dialog shows the generic message rather than the server's "down".
        assertEquals(listOf("Common error message"), errors())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Home and back: the sheet's view stops and starts again, its status flow hands the error again
        phone.pause().stop().start().resume()
        // Idling lets anything the restarted view collects reach the screen before the check.
        ShadowLooper.idleMainLooper()
        // Once the positive button has closed it, the old error must not come back on restart.
        assertEquals("the answered error shows again", emptyList<String>(), errors())
        // A second send fails again and shows exactly one dialog, so a new error is still reported
        // after the old one was answered.
        send.performClick()
        waitFor { errors().isNotEmpty() }
        assertEquals(listOf("Common error message"), errors())
    }
}
