package userprofile

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * Another's profile, as the app's navigator opens it (the Play card's author): the more menu's "block" asks first, its
 * dialog naming the user whom the page shows; a block that the server answers with 204 No Content (no body) succeeds:
 * the profile reloads and offers to unblock.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.blocknocontent"])
class ProfileBlockNoContentTest : ProfileBlockFixture() {

    @Test
    fun aBlockAnsweredWithoutABodyReloadsTheProfile() {
        backend.store.addOthersWithClips(backend.url)
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        backend.routeFirst("POST", "v7/complaints/block-user/") { call ->
            backend.store.blocks.getOrPut(call.me().get("id").asString) { mutableSetOf() } += call.json.get("id").asString
            BackendServer.NoContent
        }
        ProfilePreferences(app).setCustomerId(signIn("+70000000073"))
        askToBlock(maria, "Maria")
        assertEquals("Block Maria?", ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shown(host, "Unblock user") != null }
        assertNotNull("the blocked profile offers no unblock", shown(host, "Unblock user"))
    }
}
