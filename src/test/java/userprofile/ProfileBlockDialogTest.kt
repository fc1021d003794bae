package userprofile

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * Another's profile, as the app's navigator opens it (the Play card's author): the more menu's "block" asks first, and
 * its dialog names the user whom the page shows.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.block"])
class ProfileBlockDialogTest : ProfileBlockFixture() {

    @Test
    fun theBlockDialogNamesTheUser() {
        backend.store.addOthersWithClips(backend.url)
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        ProfilePreferences(app).setCustomerId(signIn("+70000000071"))
        askToBlock(maria, "Maria")
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        assertEquals("Block Maria?", title.text.toString())
    }
}
