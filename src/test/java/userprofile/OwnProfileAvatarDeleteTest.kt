package userprofile

import android.view.View
import backend.AppFixture
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * The profile edit page's avatars deleted: "Change photo avatar" (or "Change video avatar"), then the sheet's delete
 * action; the backend drops the avatar and the reloaded page offers to add one.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.avatardelete"])
class OwnProfileAvatarDeleteTest : AppFixture() {
    @Test
    fun deletingTheAvatarsLeavesTheEditPageWithoutThem() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000065")
        ProfilePreferences(app).setCustomerId(me)
        backend.store.avatars[me] = File("src/main/res/drawable/ic_back.png").readBytes()
        backend.store.videoAvatars["1"] = File("steps/files/short.mp4").readBytes()
        backend.store.customers.getValue(me).apply {
            addProperty("avatar", "${backend.url}avatars/$me/")
            addProperty("video_avatar", "${backend.url}video-avatars/1/")
        }
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "Edit profile") != null }
        tap(shown(main, "Edit profile")!!)

        waitFor { shown(main, "Change photo avatar") != null }
        tap(shown(main, "Change photo avatar")!!)
        tap(find(ShadowDialog.getLatestDialog().window!!.decorView, "Avatar action delete photo")!!)
        waitFor { shown(main, "Add photo avatar") != null }
        assertTrue(shown(main, "Add photo avatar") != null)
        assertFalse(me in backend.store.avatars)

        tap(shown(main, "Change video avatar")!!)
        tap(find(ShadowDialog.getLatestDialog().window!!.decorView, "Avatar action delete video")!!)
        waitFor { shown(main, "Add video avatar") != null }
        assertTrue(shown(main, "Add video avatar") != null)
        assertFalse(backend.store.customers.getValue(me).has("video_avatar"))
    }
}
