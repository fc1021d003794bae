/*
 * Drives the app from the main screen to the profile edit page's "Add video avatar" menu and
 * chooses a video. It then reads the avatar editor's start intent and finds the ImagePickRequest
 * among its extras. It checks the video duration limits that the request carries, then starts the
 * editor from that same intent and expects the video gallery page.
 */
package userprofile

import android.Manifest
import android.view.View
import androidx.core.content.IntentCompat
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import profile.ImagePickRequest
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.activity.UserProfileAvatarContainerActivity
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.VideoGallerySelectFragment

/**
 * The profile edit page's video avatar: "Choose video", with the gallery's permissions granted, asks the backend for
 * the limits of a video avatar and opens the avatar editor on the video gallery with them.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.videoavatar"])
class OwnProfileVideoAvatarTest : AppFixture() {
    @Test
    fun choosingAVideoOpensTheVideoGalleryWithTheBackendsLimits() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000064")
        ProfilePreferences(app).setCustomerId(me)
        // Granted before any tap, so choosing a video goes on to the editor instead of stopping at
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "Edit profile") != null }
        main.findViewById<View>(R.id.layout_add_avatar).performClick()
        waitFor { shown(main, "Add video avatar") != null }
        tap(shown(main, "Add video avatar")!!)
        tap(find(ShadowDialog.getLatestDialog().window!!.decorView, "Avatar action choose video")!!)

        var editor: android.content.Intent? = null
        // Robolectric's nextStartedActivityForResult removes the intent it returns, so the intent
        // is kept in also on the poll that finds it.
        waitFor { shadowOf(main).nextStartedActivityForResult?.intent?.also { editor = it } != null }
        assertEquals(UserProfileAvatarContainerActivity::class.java.name, editor!!.component!!.className)
        // The extra's key is not fixed here, so each key is tried; firstNotNullOf throws if no
        // extra holds an ImagePickRequest, and the cast fails on any other subtype.
        val request = editor!!.extras!!.keySet().firstNotNullOf {
            IntentCompat.getParcelableExtra(editor!!, it, ImagePickRequest::class.java)
        } as ImagePickRequest.EditVideoBootstrap
        // These are the backend's limits in milliseconds, 3 s to 15 s, carried into the request.
        assertEquals(3000, request.videos.minDurationMs)
        assertEquals(15000, request.videos.maxDurationMs)
        // Robolectric records the started activity without running it, so the editor is built here
        // from the captured intent.
        val avatar = Robolectric.buildActivity(UserProfileAvatarContainerActivity::class.java, editor).setup().get()
        idle()
        assertTrue(avatar.supportFragmentManager.fragments.any { it is VideoGallerySelectFragment })
    }
}
