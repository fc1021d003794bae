package userprofile

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.di.registry.FeatureRegistry
import app.profile.navigation.UserProfileNavigator
import host.fingerTap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.meltenex.sunlight.prefs.ProfilePreferences

/** The page of a user whom one has blocked offers "Unblock user": a finger's tap on it asks first, and the unblock reaches the server. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.unblock"])
class ProfileUnblockTest : ProfileBlockFixture() {

    @Test
    fun theBlockedPagesUnblockTakesAFingersTap() {
        backend.store.addOthersWithClips(backend.url)
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        val me = signIn("+70000000077")
        ProfilePreferences(app).setCustomerId(me)
        backend.store.blocks[me] = mutableSetOf(maria)
        watchRouter()
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).openProfile(maria)
        idle()
        showLastScreen()
        waitFor { shown(host, "Unblock user") != null }

        fingerTap(shown(host, "Unblock user")!!)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val asked = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        assertEquals("Unblock Maria?", asked?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString())
        (asked as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { backend.store.blocks[me].isNullOrEmpty() }
        assertEquals(emptySet<String>(), backend.store.blocks[me])
    }
}
