package userprofile

import analytics.hits.HitEventFactory
import android.view.View
import app.profile.navigation.UserProfileNavigator
import app.renrerel.launcher.RenreRelNavModelFactory
import app.di.registry.FeatureRegistry
import backend.AppFixture
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileSettingsFragment

/**
 * One's own profile as the Profile tab opens it, signed in through the app's own network: the page that the
 * backend serves for its owner (the edit button), whose settings button opens the settings that the backend holds;
 * on the main screen the settings hide the tabs' bottom bar while they show.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.own"])
class OwnProfileSettingsTest : AppFixture() {

    private fun shown(text: String): Boolean {
        val root = host.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        return text in texts(root)
    }

    @Test
    fun theOwnProfileFromTheBackendOpensItsSettings() {
        val me = signIn("+70000000031")
        ProfilePreferences(app).setCustomerId(me)
        watchRouter()

        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).launchUserProfileInRenreRel(me)
        idle()
        val profile = showLastScreen() as UserProfileFragment
        waitFor { shown("Edit profile") }
        assertTrue(profile.viewModel.isOwnProfile && shown("Edit profile") && shown("Verify your profile"))

        profile.requireView().findViewById<View>(app.resources.getIdentifier("frame_layout_settings", "id", app.packageName)).performClick()
        idle()
        assertTrue(showLastScreen() is UserProfileSettingsFragment)
        waitFor { shown("Notifications") }
        assertTrue(shown("Notifications") && shown("Documents"))
    }

    @Test
    // A sandbox of its own as well.
    @Config(instrumentedPackages = ["userprofile.bar"])
    fun theSettingsHideTheTabsBarUntilBack() {
        startAsAPhone()
        ProfilePreferences(app).setCustomerId(signIn("+70000000033"))
        waitFor { session.isAuthorized() }
        val main = mainScreen()
        val bar = main.findViewById<View>(resources.R.id.renreRelBottomBar)
        waitFor { bar.isShown }
        main.findViewById<View>(resources.R.id.item_profile).performClick()
        waitFor { shown(main, "Edit profile") != null }
        main.findViewById<View>(app.resources.getIdentifier("frame_layout_settings", "id", app.packageName)).performClick()
        waitFor { shown(main, "Notifications") != null }
        assertTrue(main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last() is UserProfileSettingsFragment)
        assertFalse("the bar under the settings", bar.isShown)

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue("the bar back on the profile", bar.isShown && shown(main, "Edit profile") != null)
    }

    @Test
    // A sandbox of its own as well.
    @Config(instrumentedPackages = ["userprofile.bar2"])
    fun theSettingsKeepTheTabsBarHiddenWhenTheMainScreenComesBack() {
        startAsAPhone()
        ProfilePreferences(app).setCustomerId(signIn("+70000000034"))
        waitFor { session.isAuthorized() }
        val screen = Robolectric.buildActivity(RenreRelActivity::class.java, RenreRelActivity.createIntent(app,
            RenreRelNavModelFactory(HitEventFactory(), ProfilePreferences(app)).createNavModel())).setup()
        val main = screen.get()
        val bar = main.findViewById<View>(resources.R.id.renreRelBottomBar)
        main.findViewById<View>(resources.R.id.item_profile).performClick()
        waitFor { shown(main, "Edit profile") != null }
        main.findViewById<View>(app.resources.getIdentifier("frame_layout_settings", "id", app.packageName)).performClick()
        waitFor { shown(main, "Notifications") != null }
        assertFalse("the bar under the settings", bar.isShown)

        // another screen over it ("Deactivate account"), then back: the main screen stops and starts again
        screen.pause().stop().restart().resume()
        idle()
        assertTrue(shown(main, "Notifications") != null)
        assertFalse("the bar under the settings, back from another screen", bar.isShown)
    }
}
