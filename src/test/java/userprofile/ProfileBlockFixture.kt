package userprofile

import app.di.registry.FeatureRegistry
import app.profile.binding.ProfileBinding
import app.profile.navigation.UserProfileNavigator
import backend.AppFixture
import host.row
import org.robolectric.shadows.ShadowDialog
import ru.meltenex.sunlight.user_profile_impl.databinding.UserProfileBottomSheetMoreDialogBinding
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_more_dialog.UserProfileMoreDialogFragment

/** Another's profile, as the app's navigator opens it (the Play card's author), and its more menu's "Block user". */
abstract class ProfileBlockFixture : AppFixture() {

    /** Opens [customer]'s profile, waits for [name] and taps the more menu's "Block user": its confirm dialog shows. */
    protected fun askToBlock(customer: String, name: String) {
        watchRouter()
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).openProfile(customer)
        idle()
        val profile = showLastScreen() as UserProfileFragment
        waitFor { shown(host, name) != null }
        ProfileBinding.bind(profile.requireView()).moreButton.performClick()
        idle()
        val menu = profile.childFragmentManager.findFragmentByTag("UserProfileMoreDialogFragment") as UserProfileMoreDialogFragment
        UserProfileBottomSheetMoreDialogBinding.bind(menu.requireView()).recyclerView.row(1, 2000).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    }
}
