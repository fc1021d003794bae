package userprofile

import android.widget.TextView
import app.di.registry.FeatureRegistry
import app.profile.binding.ProfileBinding
import app.profile.navigation.UserProfileNavigator
import backend.AppFixture
import host.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.databinding.UserProfileBottomSheetMoreDialogBinding
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_more_dialog.UserProfileMoreDialogFragment

/**
 * Another's profile, as the app's navigator opens it (the Play card's author): the more menu's "block" asks first, and
 * its dialog names the user whom the page shows.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.block"])
class ProfileBlockDialogTest : AppFixture() {

    @Test
    fun theBlockDialogNamesTheUser() {
        backend.store.addOthersWithClips(backend.url)
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        ProfilePreferences(app).setCustomerId(signIn("+70000000071"))
        watchRouter()
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).openProfile(maria)
        idle()
        val profile = showLastScreen() as UserProfileFragment
        waitFor { shown(host, "Maria") != null }
        assertNotNull(shown(host, "Maria"))

        ProfileBinding.bind(profile.requireView()).moreButton.performClick()
        idle()
        val menu = profile.childFragmentManager.findFragmentByTag("UserProfileMoreDialogFragment") as UserProfileMoreDialogFragment
        UserProfileBottomSheetMoreDialogBinding.bind(menu.requireView()).recyclerView.row(1, 2000).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        assertEquals("Block Maria?", title.text.toString())
    }
}
