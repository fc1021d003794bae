package userprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import backend.AppFixture
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.activity.UserProfileAvatarContainerActivity

/**
 * The profile edit page's photo replaced: "Choose photo" opens the system's picker for an image; the picture that it gives back
 * opens the avatar editor for a result, whose "Save" uploads it, and the edit page, told so, shows the new avatar.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.photo"])
class OwnProfilePhotoTest : AppFixture() {
    @Test
    fun aPictureFromTheGalleryReplacesTheAvatarOfTheEditPage() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000063")
        ProfilePreferences(app).setCustomerId(me)
        // An earlier picture at the stand-in's address, which the edit page shows and keeps.
        backend.store.avatars[me] = File("src/main/res/drawable/chat_list__ic_status_read.png").readBytes()
        backend.store.customers.getValue(me).addProperty("avatar", "${backend.url}avatars/$me/")
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "Edit profile") != null }
        tap(shown(main, "Edit profile")!!)
        waitFor { shown(main, "Change photo avatar") != null && backend.calls.count { it == "GET /avatars/$me" } == 1 }
        tap(shown(main, "Change photo avatar")!!)
        tap(find(ShadowDialog.getLatestDialog().window!!.decorView, "Avatar action choose photo")!!)

        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("image/*", picker.type)
        val picture = File(app.cacheDir, "picked.png").apply { writeBytes(File("src/main/res/drawable/ic_back.png").readBytes()) }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idle()

        val editor = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(UserProfileAvatarContainerActivity::class.java.name, editor.component!!.className)
        val avatar = Robolectric.buildActivity(UserProfileAvatarContainerActivity::class.java, editor).setup().get()
        idle()
        avatar.findViewById<View>(R.id.save_photo_bottom_button).performClick()
        waitFor { avatar.isFinishing }
        shadowOf(main).receiveResult(editor, shadowOf(avatar).resultCode, shadowOf(avatar).resultIntent)

        // The page shows the new picture, not the one that it kept by the earlier address.
        waitFor { backend.calls.count { it == "GET /avatars/$me" } == 2 }
        assertEquals(2, backend.calls.count { it == "GET /avatars/$me" })
        assertTrue(shown(main, "Change photo avatar") != null)
        assertTrue(backend.store.avatars.getValue(me).isNotEmpty())
    }
}
