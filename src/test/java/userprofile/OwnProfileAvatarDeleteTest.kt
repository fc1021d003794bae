package userprofile

import android.view.View
import android.view.ViewGroup
import backend.AppFixture
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import host.findView
import host.fingerTap
import host.silentClip
import java.io.File
import org.junit.Assert.assertEquals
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
 * action; the backend drops the avatar and the reloaded page offers to add one. Before, the profile's header plays the video avatar.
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
        // a clip that the player gets ready on the host (an MP4's video stayed buffering now and then)
        backend.store.videoAvatars["1"] = File(java.net.URI(silentClip())).readBytes()
        backend.store.customers.getValue(me).apply {
            addProperty("avatar", "${backend.url}avatars/$me/")
            addProperty("video_avatar", "${backend.url}video-avatars/1/")
        }
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "Edit profile") != null }
        // The profile's header plays the video avatar: under its preview (which the holder hides once the clip is ready), across
        // the header 360 dp high (as the loading skeleton's avatar), and a tap on it shows none of ExoPlayer's controls.
        val player = main.findViewById<PlayerView>(R.id.player_view_video_avatar)
        val header = player.parent as ViewGroup
        waitFor { player.player?.isPlaying == true && player.isShown }
        fingerTap(player)
        idle()
        assertEquals(listOf(true, true, "0,0 ${header.width}x${(360 * app.resources.displayMetrics.density).toInt()}", null), listOf(
            player.player?.isPlaying == true && player.isShown,
            header.indexOfChild(player) < header.indexOfChild(main.findViewById(R.id.image_view_video_avatar)),
            "${player.left},${player.top} ${player.width}x${player.height}",
            findView(player) { it is PlayerControlView && it.isShown }))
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
