package userprofile

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * The edit page's "About me" sheet when its save fails: the app's retry dialog names its retry "Retry", and that
 * button saves again.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.aboutmeretry"])
class OwnProfileAboutMeRetryTest : AppFixture() {
    @Test
    fun aFailedSaveOffersRetryOnTheButtonThatSavesAgain() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000068")
        ProfilePreferences(app).setCustomerId(me)
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "Edit profile") != null }
        tap(shown(main, "Edit profile")!!)
        waitFor { shown(main, "About me") != null }
        tap(shown(main, "About me")!!)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.editTextDescription).setText("I like the sea")

        // The server ended the session: the save fails and its error dialog offers the retry.
        val sessions = backend.store.sessions.toMap()
        backend.store.sessions.clear()
        sheet.findViewById<View>(R.id.layoutSnackbarActionButton).performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val retry = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Retry", retry.text.toString())
        backend.store.sessions.putAll(sessions)
        retry.performClick()
        waitFor { backend.store.customerFor("+70000000068", "phone").get("description")?.asString == "I like the sea" }
        assertEquals("I like the sea", backend.store.customerFor("+70000000068", "phone").get("description").asString)
    }
}
